/*
 * Reads the StreamDirection held by a SelectLanguageModule. This is done either through a Factory
 * bound to one module or through a static proxy given a module per call; the component uses the
 * proxy. Both throw NullPointerException if the module was constructed with a null direction.
 */
package com.lorvotix.interprefy.vvm.screen.managelanguage.selectlanguage.di;

import com.lorvotix.interprefy.data.misc.StreamDirection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectLanguageModule_ProvideStreamDirectionFactory implements Factory<StreamDirection> {
  /**
   * The module whose direction is read on each get.
   */
  private final SelectLanguageModule module;

  public SelectLanguageModule_ProvideStreamDirectionFactory(SelectLanguageModule module) {
    this.module = module;
  }

  @Override
  public StreamDirection get() {
    // Returns the same direction object on every call, because the module stores it in a final
    // field.
    return Preconditions.checkNotNull(module.provideStreamDirection(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SelectLanguageModule_ProvideStreamDirectionFactory create(
      SelectLanguageModule module) {
    return new SelectLanguageModule_ProvideStreamDirectionFactory(module);
  }

  /**
   * Takes the module as an argument, so one static path serves any module instance.
   */
  public static StreamDirection proxyProvideStreamDirection(SelectLanguageModule instance) {
    return Preconditions.checkNotNull(instance.provideStreamDirection(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
