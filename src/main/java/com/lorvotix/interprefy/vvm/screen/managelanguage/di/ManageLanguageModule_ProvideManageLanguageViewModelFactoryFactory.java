/*
 * Dagger Factory for ManageLanguageViewModelFactory: a shared stateless instance whose get() calls
 * the module's static provider and rejects a null result.
 */
package com.lorvotix.interprefy.vvm.screen.managelanguage.di;

import com.lorvotix.interprefy.vvm.screen.managelanguage.ManageLanguageViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManageLanguageModule_ProvideManageLanguageViewModelFactoryFactory implements Factory<ManageLanguageViewModelFactory> {
  /**
   * One instance suffices because the factory keeps no state; create() always returns it.
   */
  private static final ManageLanguageModule_ProvideManageLanguageViewModelFactoryFactory INSTANCE = new ManageLanguageModule_ProvideManageLanguageViewModelFactoryFactory();

  @Override
  public ManageLanguageViewModelFactory get() {
    return proxyProvideManageLanguageViewModelFactory();
  }

  public static ManageLanguageModule_ProvideManageLanguageViewModelFactoryFactory create() {
    return INSTANCE;
  }

  public static ManageLanguageViewModelFactory proxyProvideManageLanguageViewModelFactory() {
    // Unscoped: each get() returns a new ManageLanguageViewModelFactory from the module.
    return Preconditions.checkNotNull(ManageLanguageModule.provideManageLanguageViewModelFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
