/*
 * Supplies the bindings for the select-language screen. The StreamDirection is fixed when the
 * module is constructed. New GetSessionsUseCase, SwitchSessionLanguageUseCase and
 * SelectLanguageViewModelFactory instances are built from that direction and from objects the
 * parent component provides. Only provideStreamDirection needs a module instance; the other
 * providers are static.
 */
package com.lorvotix.interprefy.vvm.screen.managelanguage.selectlanguage.di;

import com.lorvotix.interprefy.data.PreferenceBean;
import com.lorvotix.interprefy.data.misc.StreamDirection;
import com.lorvotix.interprefy.model.core.usecase.GetSessionsUseCase;
import com.lorvotix.interprefy.model.core.usecase.SwitchSessionLanguageUseCase;
import com.lorvotix.interprefy.model.core.usecase.ToggleAudioOutputUseCase;
import com.lorvotix.interprefy.model.core.utils.AppStateInterpreter;
import com.lorvotix.interprefy.model.service.CommunicationService;
import com.lorvotix.interprefy.model.service.NotificationService;
import com.lorvotix.interprefy.vvm.screen.managelanguage.selectlanguage.SelectLanguageViewModelFactory;

import dagger.Module;
import dagger.Provides;

@Module
public class SelectLanguageModule {

    /**
     * Fixed for the module's lifetime. Using another direction requires a new module and therefore
     * a new component.
     */
    private final StreamDirection mStreamDirection;

    /**
     * A null direction is accepted here. It fails only later, with NullPointerException, when the
     * component's null check runs on provideStreamDirection's result during inject.
     */
    public SelectLanguageModule(StreamDirection streamDirection) {
        mStreamDirection = streamDirection;
    }

    /**
     * Each call creates a separate factory; nothing is reused between calls.
     */
    @Provides
    static SelectLanguageViewModelFactory provideSelectLanguageViewModelFactory(StreamDirection streamDirection,
            GetSessionsUseCase getSessionsUseCase, SwitchSessionLanguageUseCase switchSessionLanguageUseCase) {
        return new SelectLanguageViewModelFactory(streamDirection, getSessionsUseCase, switchSessionLanguageUseCase);
    }

    @Provides
    static GetSessionsUseCase provideGetSessionsUseCase(PreferenceBean preferenceBean) {
        return new GetSessionsUseCase(preferenceBean);
    }

    @Provides
    static SwitchSessionLanguageUseCase provideSwitchSessionLanguageUseCase(PreferenceBean preferenceBean,
            CommunicationService communicationService, NotificationService notificationService,
            AppStateInterpreter appStateInterpreter, ToggleAudioOutputUseCase toggleAudioOutputUseCase) {
        return new SwitchSessionLanguageUseCase(preferenceBean, communicationService, notificationService,
                appStateInterpreter, toggleAudioOutputUseCase);
    }

    /**
     * This is an instance method, so the component must hold a module object. That is why
     * Builder.build refuses to run without selectLanguageModule.
     */
    @Provides
    StreamDirection provideStreamDirection() {
        return mStreamDirection;
    }
}
