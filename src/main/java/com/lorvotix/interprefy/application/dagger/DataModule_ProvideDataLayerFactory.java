/*
 * Wraps DataModule.provideDataLayer as a Dagger factory. Both get and the static proxy call the
 * module on every use and throw NullPointerException with the given message if it returns null.
 * Any caching comes from the DoubleCheck wrapper the component adds.
 */
package com.lorvotix.interprefy.application.dagger;

import com.lorvotix.interprefy.data.DataLayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideDataLayerFactory implements Factory<DataLayer> {
  private final DataModule module;

  public DataModule_ProvideDataLayerFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public DataLayer get() {
    return Preconditions.checkNotNull(
        module.provideDataLayer(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_ProvideDataLayerFactory create(DataModule module) {
    return new DataModule_ProvideDataLayerFactory(module);
  }

  public static DataLayer proxyProvideDataLayer(DataModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDataLayer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
