/*
 * Builds SelectLanguageViewModel from the direction and the two use cases given to it, for
 * ViewModelProviders. create ignores the requested class and always builds a
 * SelectLanguageViewModel, cast unchecked to T. The fragment asks for exactly that class.
 */
package com.lorvotix.interprefy.vvm.screen.managelanguage.selectlanguage;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorvotix.interprefy.data.misc.StreamDirection;
import com.lorvotix.interprefy.model.core.usecase.GetSessionsUseCase;
import com.lorvotix.interprefy.model.core.usecase.SwitchSessionLanguageUseCase;

public class SelectLanguageViewModelFactory implements ViewModelProvider.Factory {
    private final StreamDirection streamDirection;
    private final GetSessionsUseCase getSessionsUseCase;
    private final SwitchSessionLanguageUseCase switchSessionLanguageUseCase;

    public SelectLanguageViewModelFactory(StreamDirection streamDirection,
        GetSessionsUseCase getSessionsUseCase, SwitchSessionLanguageUseCase switchSessionLanguageUseCase) {
        this.streamDirection = streamDirection;
        this.getSessionsUseCase = getSessionsUseCase;
        this.switchSessionLanguageUseCase = switchSessionLanguageUseCase;
    }

    @Override
    public @NonNull <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Each call makes a new instance; reuse across configuration changes comes from the
        // provider's store, not from here.
        return (T) new SelectLanguageViewModel(streamDirection, getSessionsUseCase, switchSessionLanguageUseCase);
    }
}
