/*
 * Supplies this screen's own bindings. The constructor keeps an Activity for RxPermissions. Two
 * static @Provides methods build the orientation requester and the view model factory. The
 * included binding module maps ScreenOrientationChangeRequester to
 * ScreenOrientationChangeRequesterImpl so that the factory's parameter resolves.
 */
package com.lorvotix.interprefy.vvm.screen.managelivesession.di;

import android.app.Activity;

import com.lorvotix.interprefy.model.core.GlobalAppStateBroadcaster;
import com.lorvotix.interprefy.model.core.usecase.DisconnectCommunicationServiceUseCase;
import com.lorvotix.interprefy.model.core.usecase.ToggleVideoOutputUseCase;
import com.lorvotix.interprefy.model.core.utils.AppStateInterpreter;
import com.lorvotix.interprefy.model.data.storage.memory.EventStorage;
import com.lorvotix.interprefy.model.service.NotificationService;
import com.lorvotix.interprefy.model.service.ScreenOrientationChangeRequester;
import com.lorvotix.interprefy.model.service.ScreenOrientationChangeRequesterImpl;
import com.lorvotix.interprefy.vvm.screen.managelivesession.ManageLiveSessionViewModelFactory;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Provides;

@dagger.Module(includes = ManageLiveSessionModule.ManageLiveSessionBindingModule.class)
public class ManageLiveSessionModule {
    /**
     * Kept for the module's lifetime and read only by provideRxPermissions; the constructor
     * accepts whatever it is given, including null.
     */
    private Activity activity;

    public ManageLiveSessionModule(Activity activity) {
        this.activity = activity;
    }

    /**
     * Static, so no module instance is needed; each call returns a new, separate requester.
     */
    @Provides
    static ScreenOrientationChangeRequesterImpl provideScreenOrientationChangeRequesterImpl() {
        return new ScreenOrientationChangeRequesterImpl();
    }

    @Provides
    static ManageLiveSessionViewModelFactory provideManageLiveSessionViewModelFactory(
            NotificationService notificationService,
            ScreenOrientationChangeRequester screenOrientationChangeRequester,
            DisconnectCommunicationServiceUseCase disconnectCommunicationServiceUseCase,
            EventStorage eventStorage,
            AppStateInterpreter appStateInterpreter,
            GlobalAppStateBroadcaster globalAppStateBroadcaster,
            ToggleVideoOutputUseCase toggleVideoOutputUseCase
    ) {
        return new ManageLiveSessionViewModelFactory(
                notificationService,
                screenOrientationChangeRequester,
                disconnectCommunicationServiceUseCase,
                eventStorage,
                appStateInterpreter,
                globalAppStateBroadcaster,
                toggleVideoOutputUseCase
        );
    }

    /**
     * An instance method because it needs the activity, which is why a module object must be given
     * to the component Builder.
     */
    @Provides
    RxPermissions provideRxPermissions() {
        return new RxPermissions(activity);
    }

    @dagger.Module
    public interface ManageLiveSessionBindingModule {
        @Binds
        ScreenOrientationChangeRequester bindToScreenOrientationChangeRequesterImpl(
                ScreenOrientationChangeRequesterImpl screenOrientationChangeRequesterImpl);
    }
}
