/*
 * Supplies the Application binding: get resolves the Interprefy instance from its provider and
 * then hands it to the module's provideApplication.
 */
package com.lorvotix.interprefy.application.dagger;

import android.app.Application;

import com.lorvotix.interprefy.application.Interprefy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InterprefyAppModule_ProvideApplicationFactory implements Factory<Application> {
  private final InterprefyAppModule module;

  private final Provider<Interprefy> applicationProvider;

  public InterprefyAppModule_ProvideApplicationFactory(InterprefyAppModule module,
      Provider<Interprefy> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Application get() {
    // The provider is still asked for an Interprefy on each call, even though provideApplication
    // ignores that argument and returns the module's field. A null field would make this throw
    // rather than return null.
    return Preconditions.checkNotNull(module.provideApplication(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InterprefyAppModule_ProvideApplicationFactory create(InterprefyAppModule module,
      Provider<Interprefy> applicationProvider) {
    return new InterprefyAppModule_ProvideApplicationFactory(module, applicationProvider);
  }

  public static Application proxyProvideApplication(InterprefyAppModule instance,
      Interprefy application) {
    return Preconditions.checkNotNull(instance.provideApplication(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
