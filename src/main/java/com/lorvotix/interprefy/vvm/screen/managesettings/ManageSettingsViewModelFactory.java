/*
 * Supplies ManageSettingsViewModel instances to a ViewModelProvider.
 */
package com.lorvotix.interprefy.vvm.screen.managesettings;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class ManageSettingsViewModelFactory implements ViewModelProvider.Factory {

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is not consulted: every call builds a new ManageSettingsViewModel and casts
        // it unchecked to T.
        return (T) new ManageSettingsViewModel();
    }

}
