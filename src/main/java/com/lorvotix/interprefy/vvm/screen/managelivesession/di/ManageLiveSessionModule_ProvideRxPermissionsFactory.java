/*
 * Supplies RxPermissions by calling the screen module's provideRxPermissions on each get, and
 * throws a NullPointerException if that method returns null.
 */
package com.lorvotix.interprefy.vvm.screen.managelivesession.di;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManageLiveSessionModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final ManageLiveSessionModule module;

  public ManageLiveSessionModule_ProvideRxPermissionsFactory(ManageLiveSessionModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    return Preconditions.checkNotNull(module.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ManageLiveSessionModule_ProvideRxPermissionsFactory create(ManageLiveSessionModule module) {
    return new ManageLiveSessionModule_ProvideRxPermissionsFactory(module);
  }

  /**
   * Static variant for callers that hold a module instance and need no Factory object. It applies
   * the same null check.
   */
  public static RxPermissions proxyProvideRxPermissions(ManageLiveSessionModule instance) {
    return Preconditions.checkNotNull(instance.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
