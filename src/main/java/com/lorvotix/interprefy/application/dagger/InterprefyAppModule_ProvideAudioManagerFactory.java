/*
 * Dagger Factory that obtains an AudioManager by calling InterprefyAppModule.provideAudioManager
 * on each get() call. It caches nothing itself, so any reuse of one instance depends on the
 * module.
 */
package com.lorvotix.interprefy.application.dagger;

import android.media.AudioManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InterprefyAppModule_ProvideAudioManagerFactory implements Factory<AudioManager> {
  private final InterprefyAppModule module;

  public InterprefyAppModule_ProvideAudioManagerFactory(InterprefyAppModule module) {
    this.module = module;
  }

  @Override
  public AudioManager get() {
    // checkNotNull turns a null from the module into a NullPointerException with this message,
    // because the binding is not marked nullable.
    return Preconditions.checkNotNull(module.provideAudioManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InterprefyAppModule_ProvideAudioManagerFactory create(InterprefyAppModule module) {
    return new InterprefyAppModule_ProvideAudioManagerFactory(module);
  }

  /**
   * Static path that calls the module directly with the same null check, for callers that hold no
   * Factory instance.
   */
  public static AudioManager proxyProvideAudioManager(InterprefyAppModule instance) {
    return Preconditions.checkNotNull(instance.provideAudioManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
