/*
 * Supplies an empty BehaviorSubject of BindingState through a static module method; with no
 * dependencies, one shared factory instance serves every caller.
 */
package com.lorvotix.interprefy.application.dagger;

import com.lorvotix.interprefy.model.service.BindingState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

public final class InterprefyAppModule_ProvideBindingStateBehaviorSubjectFactory implements Factory<BehaviorSubject<BindingState>> {
  /**
   * The factory holds no state, which is why a single instance can be shared.
   */
  private static final InterprefyAppModule_ProvideBindingStateBehaviorSubjectFactory INSTANCE = new InterprefyAppModule_ProvideBindingStateBehaviorSubjectFactory();

  @Override
  public BehaviorSubject<BindingState> get() {
    return Preconditions.checkNotNull(InterprefyAppModule.provideBindingStateBehaviorSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InterprefyAppModule_ProvideBindingStateBehaviorSubjectFactory create() {
    // Returns the same factory each time, while get still creates a new subject on every call.
    return INSTANCE;
  }

  public static BehaviorSubject<BindingState> proxyProvideBindingStateBehaviorSubject() {
    return Preconditions.checkNotNull(InterprefyAppModule.provideBindingStateBehaviorSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
