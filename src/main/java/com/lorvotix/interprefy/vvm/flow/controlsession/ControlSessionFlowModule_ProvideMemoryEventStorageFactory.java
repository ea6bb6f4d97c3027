/*
 * Supplies a MemoryEventStorage built by ControlSessionFlowModule.provideMemoryEventStorage from a
 * PreferenceBean. The provider is stored at construction and resolved on each get(); the factory
 * caches nothing, so each call runs the module method again.
 */
package com.lorvotix.interprefy.vvm.flow.controlsession;

import com.lorvotix.interprefy.data.PreferenceBean;
import com.lorvotix.interprefy.model.data.storage.memory.MemoryEventStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControlSessionFlowModule_ProvideMemoryEventStorageFactory implements Factory<MemoryEventStorage> {
  private final Provider<PreferenceBean> preferenceBeanProvider;

  public ControlSessionFlowModule_ProvideMemoryEventStorageFactory(
      Provider<PreferenceBean> preferenceBeanProvider) {
    this.preferenceBeanProvider = preferenceBeanProvider;
  }

  @Override
  public MemoryEventStorage get() {
    // Same non-null rule as the other module methods: a null storage makes checkNotNull throw a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        ControlSessionFlowModule.provideMemoryEventStorage(preferenceBeanProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ControlSessionFlowModule_ProvideMemoryEventStorageFactory create(
      Provider<PreferenceBean> preferenceBeanProvider) {
    return new ControlSessionFlowModule_ProvideMemoryEventStorageFactory(preferenceBeanProvider);
  }

  /**
   * Direct path for callers already holding a PreferenceBean, skipping the provider.
   */
  public static MemoryEventStorage proxyProvideMemoryEventStorage(
      PreferenceBean preferenceBean) {
    return Preconditions.checkNotNull(
        ControlSessionFlowModule.provideMemoryEventStorage(preferenceBean), "Cannot return null from a non-@Nullable @Provides method");
  }
}
