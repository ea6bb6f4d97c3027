/*
 * Sets the fragment's viewModelFactory field from a provider. injectMembers asks the provider for
 * a factory and passes it to the static setter. The setter writes the field directly, so the field
 * has to stay non-private and in this package.
 */
package com.lorvotix.interprefy.vvm.screen.managelanguage.selectlanguage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectLanguageFragment_MembersInjector implements MembersInjector<SelectLanguageFragment> {
  private final Provider<SelectLanguageViewModelFactory> viewModelFactoryProvider;

  public SelectLanguageFragment_MembersInjector(
      Provider<SelectLanguageViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SelectLanguageFragment> create(
      Provider<SelectLanguageViewModelFactory> viewModelFactoryProvider) {
    return new SelectLanguageFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SelectLanguageFragment instance) {
    // Calls the provider once per injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SelectLanguageFragment instance,
      SelectLanguageViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
