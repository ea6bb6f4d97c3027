/*
 * Exposes the module's static view-model-factory method in two forms: a Provider-driven instance
 * for graphs that pass providers, and a static proxy for callers that already hold the seven
 * resolved values. Both paths end in
 * ManageLiveSessionModule.provideManageLiveSessionViewModelFactory and null-check its result. The
 * class holds no other state and caches nothing.
 */
package com.lorvotix.interprefy.vvm.screen.managelivesession.di;

import com.lorvotix.interprefy.model.core.GlobalAppStateBroadcaster;
import com.lorvotix.interprefy.model.core.usecase.DisconnectCommunicationServiceUseCase;
import com.lorvotix.interprefy.model.core.usecase.ToggleVideoOutputUseCase;
import com.lorvotix.interprefy.model.core.utils.AppStateInterpreter;
import com.lorvotix.interprefy.model.data.storage.memory.EventStorage;
import com.lorvotix.interprefy.model.service.NotificationService;
import com.lorvotix.interprefy.model.service.ScreenOrientationChangeRequester;
import com.lorvotix.interprefy.vvm.screen.managelivesession.ManageLiveSessionViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider-based factory for the view model factory binding. Each get() asks all seven providers
 * again and builds a new ManageLiveSessionViewModelFactory. DaggerManageLiveSessionComponent uses
 * the static proxy method instead.
 */
public final class ManageLiveSessionModule_ProvideManageLiveSessionViewModelFactoryFactory implements Factory<ManageLiveSessionViewModelFactory> {
  /**
   * The seven provider fields mirror, one for one and in order, the parameters of the module
   * method they feed.
   */
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<ScreenOrientationChangeRequester> screenOrientationChangeRequesterProvider;

  private final Provider<DisconnectCommunicationServiceUseCase> disconnectCommunicationServiceUseCaseProvider;

  private final Provider<EventStorage> eventStorageProvider;

  private final Provider<AppStateInterpreter> appStateInterpreterProvider;

  private final Provider<GlobalAppStateBroadcaster> globalAppStateBroadcasterProvider;

  private final Provider<ToggleVideoOutputUseCase> toggleVideoOutputUseCaseProvider;

  /**
   * Stores the providers without null checks, so a null provider only fails later, when get()
   * dereferences it.
   */
  public ManageLiveSessionModule_ProvideManageLiveSessionViewModelFactoryFactory(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ScreenOrientationChangeRequester> screenOrientationChangeRequesterProvider,
      Provider<DisconnectCommunicationServiceUseCase> disconnectCommunicationServiceUseCaseProvider,
      Provider<EventStorage> eventStorageProvider,
      Provider<AppStateInterpreter> appStateInterpreterProvider,
      Provider<GlobalAppStateBroadcaster> globalAppStateBroadcasterProvider,
      Provider<ToggleVideoOutputUseCase> toggleVideoOutputUseCaseProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.screenOrientationChangeRequesterProvider = screenOrientationChangeRequesterProvider;
    this.disconnectCommunicationServiceUseCaseProvider = disconnectCommunicationServiceUseCaseProvider;
    this.eventStorageProvider = eventStorageProvider;
    this.appStateInterpreterProvider = appStateInterpreterProvider;
    this.globalAppStateBroadcasterProvider = globalAppStateBroadcasterProvider;
    this.toggleVideoOutputUseCaseProvider = toggleVideoOutputUseCaseProvider;
  }

  /**
   * Java evaluates arguments left to right. For example, if eventStorageProvider.get() throws, the
   * notification, orientation and disconnect providers have already been called while the last
   * three have not.
   */
  @Override
  public ManageLiveSessionViewModelFactory get() {
    // The module method shown always returns a new object, so this null check passes for it and
    // would only fail if that method changed to return null.
    return Preconditions.checkNotNull(
        ManageLiveSessionModule.provideManageLiveSessionViewModelFactory(notificationServiceProvider.get(), screenOrientationChangeRequesterProvider.get(), disconnectCommunicationServiceUseCaseProvider.get(), eventStorageProvider.get(), appStateInterpreterProvider.get(), globalAppStateBroadcasterProvider.get(), toggleVideoOutputUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new wrapper on every call, unlike the orientation requester factory, which has no
   * inputs and hands out one shared instance.
   */
  public static ManageLiveSessionModule_ProvideManageLiveSessionViewModelFactoryFactory create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ScreenOrientationChangeRequester> screenOrientationChangeRequesterProvider,
      Provider<DisconnectCommunicationServiceUseCase> disconnectCommunicationServiceUseCaseProvider,
      Provider<EventStorage> eventStorageProvider,
      Provider<AppStateInterpreter> appStateInterpreterProvider,
      Provider<GlobalAppStateBroadcaster> globalAppStateBroadcasterProvider,
      Provider<ToggleVideoOutputUseCase> toggleVideoOutputUseCaseProvider) {
    return new ManageLiveSessionModule_ProvideManageLiveSessionViewModelFactoryFactory(notificationServiceProvider, screenOrientationChangeRequesterProvider, disconnectCommunicationServiceUseCaseProvider, eventStorageProvider, appStateInterpreterProvider, globalAppStateBroadcasterProvider, toggleVideoOutputUseCaseProvider);
  }

  /**
   * The path the component uses; it takes values already resolved by the caller, so no provider is
   * touched here.
   */
  public static ManageLiveSessionViewModelFactory proxyProvideManageLiveSessionViewModelFactory(
      NotificationService notificationService,
      ScreenOrientationChangeRequester screenOrientationChangeRequester,
      DisconnectCommunicationServiceUseCase disconnectCommunicationServiceUseCase,
      EventStorage eventStorage, AppStateInterpreter appStateInterpreter,
      GlobalAppStateBroadcaster globalAppStateBroadcaster,
      ToggleVideoOutputUseCase toggleVideoOutputUseCase) {
    return Preconditions.checkNotNull(
        ManageLiveSessionModule.provideManageLiveSessionViewModelFactory(notificationService, screenOrientationChangeRequester, disconnectCommunicationServiceUseCase, eventStorage, appStateInterpreter, globalAppStateBroadcaster, toggleVideoOutputUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
