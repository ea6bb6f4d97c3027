/*
 * Exposes ManageSettingsModule.provideManageSettingsViewModelFactory in two ways: as a Factory
 * object made through create and read through get, and as a static proxy that takes the module
 * directly. Both paths call the module every time and reject a null result.
 */
package com.lorvotix.interprefy.vvm.screen.managesettings.di;

import com.lorvotix.interprefy.vvm.screen.managesettings.ManageSettingsViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManageSettingsModule_ProvideManageSettingsViewModelFactoryFactory implements Factory<ManageSettingsViewModelFactory> {
  private final ManageSettingsModule module;

  public ManageSettingsModule_ProvideManageSettingsViewModelFactoryFactory(
      ManageSettingsModule module) {
    this.module = module;
  }

  @Override
  public ManageSettingsViewModelFactory get() {
    // No memoisation: every get asks the module again, which returns a new
    // ManageSettingsViewModelFactory each time.
    return Preconditions.checkNotNull(module.provideManageSettingsViewModelFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ManageSettingsModule_ProvideManageSettingsViewModelFactoryFactory create(
      ManageSettingsModule module) {
    return new ManageSettingsModule_ProvideManageSettingsViewModelFactoryFactory(module);
  }

  public static ManageSettingsViewModelFactory proxyProvideManageSettingsViewModelFactory(
      ManageSettingsModule instance) {
    // Performs the same null check as get, without a Factory object, for callers that already hold
    // the module.
    return Preconditions.checkNotNull(instance.provideManageSettingsViewModelFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
