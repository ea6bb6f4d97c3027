/*
 * Builds a SettingsImpl by resolving an Android Context from its Provider and passing it to the
 * module instance's provideSettingsImpl. The static proxy takes both the module and the context
 * explicitly, and both paths reject a null result.
 */
package com.lorvotix.interprefy.application.dagger;

import android.content.Context;

import com.lorvotix.interprefy.model.core.SettingsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InterprefyAppModule_ProvideSettingsImplFactory implements Factory<SettingsImpl> {
  /**
   * Needed because provideSettingsImpl is an instance method, unlike the static context-taking
   * method behind the service binder factory.
   */
  private final InterprefyAppModule module;

  private final Provider<Context> contextProvider;

  public InterprefyAppModule_ProvideSettingsImplFactory(InterprefyAppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsImpl get() {
    // The context is resolved on every call before the module builds the settings object.
    return Preconditions.checkNotNull(module.provideSettingsImpl(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InterprefyAppModule_ProvideSettingsImplFactory create(InterprefyAppModule module,
      Provider<Context> contextProvider) {
    return new InterprefyAppModule_ProvideSettingsImplFactory(module, contextProvider);
  }

  public static SettingsImpl proxyProvideSettingsImpl(InterprefyAppModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideSettingsImpl(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
