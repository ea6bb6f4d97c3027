/*
 * Returns RxPermissions from the settings module's provideRxPermissions on each get, and throws a
 * NullPointerException with a fixed message when that method returns null.
 */
package com.lorvotix.interprefy.vvm.screen.managesettings.di;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManageSettingsModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final ManageSettingsModule module;

  public ManageSettingsModule_ProvideRxPermissionsFactory(ManageSettingsModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    return Preconditions.checkNotNull(module.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ManageSettingsModule_ProvideRxPermissionsFactory create(ManageSettingsModule module) {
    return new ManageSettingsModule_ProvideRxPermissionsFactory(module);
  }

  /**
   * Makes the same call with the same null check as get, but is static and takes the module as an
   * argument.
   */
  public static RxPermissions proxyProvideRxPermissions(ManageSettingsModule instance) {
    return Preconditions.checkNotNull(instance.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
