/*
 * Creates an OpenTokServiceBinder from an Android Context and a Subject<BindingState>, each taken
 * from its own Provider. Creation is delegated to the module's static provideOpenTokServiceBinder.
 * The get() path and the static proxy use the same method and the same null check.
 */
package com.lorvotix.interprefy.application.dagger;

import android.content.Context;

import com.lorvotix.interprefy.model.service.BindingState;
import com.lorvotix.interprefy.model.service.OpenTokServiceBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

import javax.inject.Provider;

public final class InterprefyAppModule_ProvideOpenTokServiceBinderFactory implements Factory<OpenTokServiceBinder> {
  private final Provider<Context> contextProvider;

  /**
   * Carries the BindingState subject passed to the binder, so code holding the same subject
   * binding sees the state the binder publishes to it.
   */
  private final Provider<Subject<BindingState>> bindingStateSubjectProvider;

  public InterprefyAppModule_ProvideOpenTokServiceBinderFactory(Provider<Context> contextProvider,
      Provider<Subject<BindingState>> bindingStateSubjectProvider) {
    this.contextProvider = contextProvider;
    this.bindingStateSubjectProvider = bindingStateSubjectProvider;
  }

  @Override
  public OpenTokServiceBinder get() {
    // The context is resolved before the subject, and both are resolved freshly on every get()
    // call.
    return Preconditions.checkNotNull(InterprefyAppModule.provideOpenTokServiceBinder(contextProvider.get(), bindingStateSubjectProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InterprefyAppModule_ProvideOpenTokServiceBinderFactory create(
      Provider<Context> contextProvider,
      Provider<Subject<BindingState>> bindingStateSubjectProvider) {
    return new InterprefyAppModule_ProvideOpenTokServiceBinderFactory(contextProvider, bindingStateSubjectProvider);
  }

  public static OpenTokServiceBinder proxyProvideOpenTokServiceBinder(Context context,
      Subject<BindingState> bindingStateSubject) {
    return Preconditions.checkNotNull(InterprefyAppModule.provideOpenTokServiceBinder(context, bindingStateSubject), "Cannot return null from a non-@Nullable @Provides method");
  }
}
