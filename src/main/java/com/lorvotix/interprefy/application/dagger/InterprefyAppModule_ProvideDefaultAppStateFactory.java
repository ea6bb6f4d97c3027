/*
 * Supplies the default AppState. It fetches a PreferenceBean from its provider and passes it to
 * the static module method, which copies the room role, session count, floor flag and current
 * sessions into a new state.
 */
package com.lorvotix.interprefy.application.dagger;

import com.lorvotix.interprefy.data.AppState;
import com.lorvotix.interprefy.data.PreferenceBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InterprefyAppModule_ProvideDefaultAppStateFactory implements Factory<AppState> {
  private final Provider<PreferenceBean> preferenceBeanProvider;

  public InterprefyAppModule_ProvideDefaultAppStateFactory(
      Provider<PreferenceBean> preferenceBeanProvider) {
    this.preferenceBeanProvider = preferenceBeanProvider;
  }

  @Override
  public AppState get() {
    // Each call fetches the bean and builds a new AppState, so reuse under the Singleton scope has
    // to come from a caching wrapper. A null room in the bean makes the module method throw before
    // the null check is reached.
    return Preconditions.checkNotNull(InterprefyAppModule.provideDefaultAppState(preferenceBeanProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InterprefyAppModule_ProvideDefaultAppStateFactory create(
      Provider<PreferenceBean> preferenceBeanProvider) {
    return new InterprefyAppModule_ProvideDefaultAppStateFactory(preferenceBeanProvider);
  }

  public static AppState proxyProvideDefaultAppState(PreferenceBean preferenceBean) {
    return Preconditions.checkNotNull(InterprefyAppModule.provideDefaultAppState(preferenceBean), "Cannot return null from a non-@Nullable @Provides method");
  }
}
