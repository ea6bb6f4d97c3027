/*
 * Dagger module supplying the language-management ViewModel factory.
 */
package com.lorvotix.interprefy.vvm.screen.managelanguage.di;

import com.lorvotix.interprefy.vvm.screen.managelanguage.ManageLanguageViewModelFactory;

import dagger.Module;
import dagger.Provides;

@Module
class ManageLanguageModule {

    @Provides
    static ManageLanguageViewModelFactory provideManageLanguageViewModelFactory() {
        return new ManageLanguageViewModelFactory();
    }
}
