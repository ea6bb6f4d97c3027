/*
 * Carries the seven collaborators the live session view model needs, and builds that view model
 * when ViewModelProviders asks. The activity injects this one object, and the provider decides
 * when a new view model is needed. create runs only when none is stored for the activity, so after
 * a rotation the old instance is reused and these references are not passed again.
 */
package com.lorvotix.interprefy.vvm.screen.managelivesession;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorvotix.interprefy.model.core.GlobalAppStateBroadcaster;
import com.lorvotix.interprefy.model.core.usecase.DisconnectCommunicationServiceUseCase;
import com.lorvotix.interprefy.model.core.usecase.ToggleVideoOutputUseCase;
import com.lorvotix.interprefy.model.core.utils.AppStateInterpreter;
import com.lorvotix.interprefy.model.data.storage.memory.EventStorage;
import com.lorvotix.interprefy.model.service.NotificationService;
import com.lorvotix.interprefy.model.service.ScreenOrientationChangeRequester;

public class ManageLiveSessionViewModelFactory implements ViewModelProvider.Factory {
    @NonNull private final NotificationService notificationService;
    @NonNull private final ScreenOrientationChangeRequester screenOrientationChangeRequester;
    @NonNull private final DisconnectCommunicationServiceUseCase disconnectCommunicationServiceUseCase;
    @NonNull private final EventStorage eventStorage;
    @NonNull private final AppStateInterpreter appStateInterpreter;
    @NonNull private final GlobalAppStateBroadcaster globalAppStateBroadcaster;
    @NonNull private final ToggleVideoOutputUseCase toggleVideoOutputUseCase;

    public ManageLiveSessionViewModelFactory(
            @NonNull final NotificationService notificationService,
            @NonNull final ScreenOrientationChangeRequester screenOrientationChangeRequester,
            @NonNull final DisconnectCommunicationServiceUseCase disconnectCommunicationServiceUseCase,
            @NonNull final EventStorage eventStorage,
            @NonNull final AppStateInterpreter appStateInterpreter,
            @NonNull final GlobalAppStateBroadcaster globalAppStateBroadcaster,
            @NonNull final ToggleVideoOutputUseCase toggleVideoOutputUseCase) {
        // Arguments are stored in constructor order, and create passes them in that same order to
        // the view model's constructor.
        this.notificationService = notificationService;
        this.screenOrientationChangeRequester = screenOrientationChangeRequester;
        this.disconnectCommunicationServiceUseCase = disconnectCommunicationServiceUseCase;
        this.eventStorage = eventStorage;
        this.appStateInterpreter = appStateInterpreter;
        this.globalAppStateBroadcaster = globalAppStateBroadcaster;
        this.toggleVideoOutputUseCase = toggleVideoOutputUseCase;
    }

    /**
     * modelClass is ignored and a ManageLiveSessionViewModel is always built.
     */
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull final Class<T> modelClass) {
        //noinspection unchecked
        return (T) new ManageLiveSessionViewModel(notificationService, screenOrientationChangeRequester,
                disconnectCommunicationServiceUseCase, eventStorage, appStateInterpreter,
                globalAppStateBroadcaster, toggleVideoOutputUseCase);
    }
}
