/*
 * Wraps the static provideScreenOrientationChangeRequesterImpl method, which takes no inputs. That
 * is why one stateless INSTANCE can be shared and returned by create(). Both get() and the static
 * proxy call the module method, so each call yields a new ScreenOrientationChangeRequesterImpl.
 */
package com.lorvotix.interprefy.vvm.screen.managelivesession.di;

import com.lorvotix.interprefy.model.service.ScreenOrientationChangeRequesterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManageLiveSessionModule_ProvideScreenOrientationChangeRequesterImplFactory implements Factory<ScreenOrientationChangeRequesterImpl> {
  /**
   * Safe to share across callers, since the class has no fields besides this one and get() uses no
   * state.
   */
  private static final ManageLiveSessionModule_ProvideScreenOrientationChangeRequesterImplFactory INSTANCE = new ManageLiveSessionModule_ProvideScreenOrientationChangeRequesterImplFactory();

  @Override
  public ScreenOrientationChangeRequesterImpl get() {
    return Preconditions.checkNotNull(
        ManageLiveSessionModule.provideScreenOrientationChangeRequesterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ManageLiveSessionModule_ProvideScreenOrientationChangeRequesterImplFactory create(
      ) {
    return INSTANCE;
  }

  public static ScreenOrientationChangeRequesterImpl proxyProvideScreenOrientationChangeRequesterImpl(
      ) {
    return Preconditions.checkNotNull(
        ManageLiveSessionModule.provideScreenOrientationChangeRequesterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
