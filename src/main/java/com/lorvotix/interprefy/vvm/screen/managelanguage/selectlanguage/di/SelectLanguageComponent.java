/*
 * Fragment-scoped injector for SelectLanguageFragment, fed by SelectLanguageModule and the parent
 * ManageLanguageComponent. DaggerSelectLanguageComponent implements it.
 */
package com.lorvotix.interprefy.vvm.screen.managelanguage.selectlanguage.di;

import com.lorvotix.interprefy.vvm.screen.managelanguage.di.ManageLanguageComponent;
import com.lorvotix.interprefy.vvm.screen.managelanguage.selectlanguage.SelectLanguageFragment;

import dagger.Component;

import team.magora.android.di.scope.FragmentScope;

@FragmentScope
@Component(modules = {SelectLanguageModule.class}, dependencies = ManageLanguageComponent.class)
public interface SelectLanguageComponent {

    void inject(SelectLanguageFragment fragment);
}
