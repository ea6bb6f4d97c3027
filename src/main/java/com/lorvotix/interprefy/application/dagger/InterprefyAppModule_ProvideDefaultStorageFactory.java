/*
 * Supplies the DefaultStorage that backs both the read-only and the mutable storage interfaces, by
 * calling the module the factory was created with.
 */
package com.lorvotix.interprefy.application.dagger;

import com.lorvotix.interprefy.model.data.storage.memory.DefaultStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InterprefyAppModule_ProvideDefaultStorageFactory implements Factory<DefaultStorage> {
  private final InterprefyAppModule module;

  public InterprefyAppModule_ProvideDefaultStorageFactory(InterprefyAppModule module) {
    this.module = module;
  }

  @Override
  public DefaultStorage get() {
    // Each get returns a new storage from the module, so the two interfaces only share data when a
    // Singleton cache sits in front of this factory.
    return Preconditions.checkNotNull(module.provideDefaultStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InterprefyAppModule_ProvideDefaultStorageFactory create(InterprefyAppModule module) {
    return new InterprefyAppModule_ProvideDefaultStorageFactory(module);
  }

  public static DefaultStorage proxyProvideDefaultStorage(InterprefyAppModule instance) {
    return Preconditions.checkNotNull(instance.provideDefaultStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
