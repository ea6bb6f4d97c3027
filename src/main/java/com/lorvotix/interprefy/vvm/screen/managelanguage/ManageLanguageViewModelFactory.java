/*
 * ViewModelProvider factory for the language-management screen.
 */
package com.lorvotix.interprefy.vvm.screen.managelanguage;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Provides ViewModels for components to manage languages
 *
 */

public class ManageLanguageViewModelFactory implements ViewModelProvider.Factory {
    public ManageLanguageViewModelFactory() {

    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is not consulted: each call returns a new ManageLanguageViewModel cast to the
        // requested type T.
        return (T) new ManageLanguageViewModel();
    }
}
