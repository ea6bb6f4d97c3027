/*
 * Dagger Factory that builds ControlLiveSessionViewModelFactory by way of
 * ControlLiveSessionModule.provideControlLiveSessionViewModelFactory. It receives sixteen
 * Providers, one per collaborator, and stores them without calling them. Only get resolves them,
 * in parameter order, and hands the results to the module method. The static create method is how
 * this factory itself is made. The static proxy method runs the same module call with instances
 * the caller has already resolved. Its only state is the sixteen final Provider fields.
 */
package com.lorvotix.interprefy.vvm.screen.managelivesession.controllivesession.di;

import com.lorvotix.interprefy.data.AppState;
import com.lorvotix.interprefy.data.view.Event;
import com.lorvotix.interprefy.model.core.usecase.ConnectCommunicationServiceUseCase;
import com.lorvotix.interprefy.model.core.usecase.CycleCameraUseCase;
import com.lorvotix.interprefy.model.core.usecase.DisconnectCommunicationServiceUseCase;
import com.lorvotix.interprefy.model.core.usecase.MarkLastErrorAsViewedUseCase;
import com.lorvotix.interprefy.model.core.usecase.PlayBgMusicUseCase;
import com.lorvotix.interprefy.model.core.usecase.StopBgMusicUseCase;
import com.lorvotix.interprefy.model.core.usecase.ToggleAudioOutputUseCase;
import com.lorvotix.interprefy.model.core.usecase.ToggleVideoOutputUseCase;
import com.lorvotix.interprefy.model.core.utils.AppStateInterpreter;
import com.lorvotix.interprefy.model.service.AudioLevelTracker;
import com.lorvotix.interprefy.model.service.ConnectionStateManager;
import com.lorvotix.interprefy.model.service.NotificationService;
import com.lorvotix.interprefy.ui.fragment.ViewState;
import com.lorvotix.interprefy.vvm.object.EventVo;
import com.lorvotix.interprefy.vvm.screen.managelivesession.controllivesession.ControlLiveSessionViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import team.magora.java.misc.Converter;

/**
 * Implements dagger.internal.Factory, which extends Provider, so it can be passed wherever a
 * Provider<ControlLiveSessionViewModelFactory> is expected.
 */
public final class ControlLiveSessionModule_ProvideControlLiveSessionViewModelFactoryFactory implements Factory<ControlLiveSessionViewModelFactory> {
  /**
   * One Provider per parameter of the module method, declared in the same order; none is called
   * until get runs.
   */
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<AudioLevelTracker> audioLevelTrackerProvider;

  private final Provider<AppStateInterpreter> appStateInterpreterProvider;

  /**
   * Event is resolved like the others on each get, so whether every view-model factory receives
   * the same Event object depends on how Event is bound.
   */
  private final Provider<Event> eventProvider;

  private final Provider<Converter<AppState, ViewState>> appStateBoToVoConverterProvider;

  private final Provider<Converter<Event, EventVo>> eventBoToVoConverterProvider;

  /**
   * Named exceptionToMessageConverterProvider here but feeds the parameter that the module and the
   * view-model factory call errorToMessageConverter; the Converter<Throwable, String> type is what
   * links them.
   */
  private final Provider<Converter<Throwable, String>> exceptionToMessageConverterProvider;

  private final Provider<ConnectionStateManager> connectionStateManagerProvider;

  private final Provider<ConnectCommunicationServiceUseCase> connectCommunicationServiceUseCaseProvider;

  private final Provider<DisconnectCommunicationServiceUseCase> disconnectCommunicationServiceUseCaseProvider;

  private final Provider<ToggleAudioOutputUseCase> toggleAudioOutputUseCaseProvider;

  private final Provider<ToggleVideoOutputUseCase> toggleVideoOutputUseCaseProvider;

  private final Provider<CycleCameraUseCase> cycleCameraUseCaseProvider;

  private final Provider<PlayBgMusicUseCase> playBgMusicUseCaseProvider;

  private final Provider<StopBgMusicUseCase> stopBgMusicUseCaseProvider;

  private final Provider<MarkLastErrorAsViewedUseCase> markLastErrorAsViewedUseCaseProvider;

  /**
   * Only stores the Providers, so creating this factory resolves nothing and cannot fail on a
   * missing or failing dependency until get is called.
   */
  public ControlLiveSessionModule_ProvideControlLiveSessionViewModelFactoryFactory(
      Provider<NotificationService> notificationServiceProvider,
      Provider<AudioLevelTracker> audioLevelTrackerProvider,
      Provider<AppStateInterpreter> appStateInterpreterProvider, Provider<Event> eventProvider,
      Provider<Converter<AppState, ViewState>> appStateBoToVoConverterProvider,
      Provider<Converter<Event, EventVo>> eventBoToVoConverterProvider,
      Provider<Converter<Throwable, String>> exceptionToMessageConverterProvider,
      Provider<ConnectionStateManager> connectionStateManagerProvider,
      Provider<ConnectCommunicationServiceUseCase> connectCommunicationServiceUseCaseProvider,
      Provider<DisconnectCommunicationServiceUseCase> disconnectCommunicationServiceUseCaseProvider,
      Provider<ToggleAudioOutputUseCase> toggleAudioOutputUseCaseProvider,
      Provider<ToggleVideoOutputUseCase> toggleVideoOutputUseCaseProvider,
      Provider<CycleCameraUseCase> cycleCameraUseCaseProvider,
      Provider<PlayBgMusicUseCase> playBgMusicUseCaseProvider,
      Provider<StopBgMusicUseCase> stopBgMusicUseCaseProvider,
      Provider<MarkLastErrorAsViewedUseCase> markLastErrorAsViewedUseCaseProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.audioLevelTrackerProvider = audioLevelTrackerProvider;
    this.appStateInterpreterProvider = appStateInterpreterProvider;
    this.eventProvider = eventProvider;
    this.appStateBoToVoConverterProvider = appStateBoToVoConverterProvider;
    this.eventBoToVoConverterProvider = eventBoToVoConverterProvider;
    this.exceptionToMessageConverterProvider = exceptionToMessageConverterProvider;
    this.connectionStateManagerProvider = connectionStateManagerProvider;
    this.connectCommunicationServiceUseCaseProvider = connectCommunicationServiceUseCaseProvider;
    this.disconnectCommunicationServiceUseCaseProvider = disconnectCommunicationServiceUseCaseProvider;
    this.toggleAudioOutputUseCaseProvider = toggleAudioOutputUseCaseProvider;
    this.toggleVideoOutputUseCaseProvider = toggleVideoOutputUseCaseProvider;
    this.cycleCameraUseCaseProvider = cycleCameraUseCaseProvider;
    this.playBgMusicUseCaseProvider = playBgMusicUseCaseProvider;
    this.stopBgMusicUseCaseProvider = stopBgMusicUseCaseProvider;
    this.markLastErrorAsViewedUseCaseProvider = markLastErrorAsViewedUseCaseProvider;
  }

  /**
   * Each call resolves all sixteen Providers and returns a fresh
   * ControlLiveSessionViewModelFactory, since neither this class nor the module method caches.
   * Java evaluates arguments left to right, so the Providers run in declaration order,
   * notificationServiceProvider first and markLastErrorAsViewedUseCaseProvider last. If one
   * throws, the later ones are not called and no factory is built. For example, if
   * connectCommunicationServiceUseCaseProvider is a
   * ControlLiveSessionModule_ProvideConnectCommunicationServiceUseCaseFactory, its get first
   * obtains a CommunicationService and then builds the use case, as the ninth step of this call.
   */
  @Override
  public ControlLiveSessionViewModelFactory get() {
    // The module method returns a newly constructed object, so checkNotNull passes; it throws
    // NullPointerException with this message only if the method returns null.
    return Preconditions.checkNotNull(ControlLiveSessionModule.provideControlLiveSessionViewModelFactory(notificationServiceProvider.get(), audioLevelTrackerProvider.get(), appStateInterpreterProvider.get(), eventProvider.get(), appStateBoToVoConverterProvider.get(), eventBoToVoConverterProvider.get(), exceptionToMessageConverterProvider.get(), connectionStateManagerProvider.get(), connectCommunicationServiceUseCaseProvider.get(), disconnectCommunicationServiceUseCaseProvider.get(), toggleAudioOutputUseCaseProvider.get(), toggleVideoOutputUseCaseProvider.get(), cycleCameraUseCaseProvider.get(), playBgMusicUseCaseProvider.get(), stopBgMusicUseCaseProvider.get(), markLastErrorAsViewedUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point for building this factory; it forwards the same sixteen Providers, in the
   * same order, to the constructor.
   */
  public static ControlLiveSessionModule_ProvideControlLiveSessionViewModelFactoryFactory create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<AudioLevelTracker> audioLevelTrackerProvider,
      Provider<AppStateInterpreter> appStateInterpreterProvider, Provider<Event> eventProvider,
      Provider<Converter<AppState, ViewState>> appStateBoToVoConverterProvider,
      Provider<Converter<Event, EventVo>> eventBoToVoConverterProvider,
      Provider<Converter<Throwable, String>> exceptionToMessageConverterProvider,
      Provider<ConnectionStateManager> connectionStateManagerProvider,
      Provider<ConnectCommunicationServiceUseCase> connectCommunicationServiceUseCaseProvider,
      Provider<DisconnectCommunicationServiceUseCase> disconnectCommunicationServiceUseCaseProvider,
      Provider<ToggleAudioOutputUseCase> toggleAudioOutputUseCaseProvider,
      Provider<ToggleVideoOutputUseCase> toggleVideoOutputUseCaseProvider,
      Provider<CycleCameraUseCase> cycleCameraUseCaseProvider,
      Provider<PlayBgMusicUseCase> playBgMusicUseCaseProvider,
      Provider<StopBgMusicUseCase> stopBgMusicUseCaseProvider,
      Provider<MarkLastErrorAsViewedUseCase> markLastErrorAsViewedUseCaseProvider) {
    // A new instance on every call; factories made this way share nothing except the Provider
    // objects passed in.
    return new ControlLiveSessionModule_ProvideControlLiveSessionViewModelFactoryFactory(notificationServiceProvider, audioLevelTrackerProvider, appStateInterpreterProvider, eventProvider, appStateBoToVoConverterProvider, eventBoToVoConverterProvider, exceptionToMessageConverterProvider, connectionStateManagerProvider, connectCommunicationServiceUseCaseProvider, disconnectCommunicationServiceUseCaseProvider, toggleAudioOutputUseCaseProvider, toggleVideoOutputUseCaseProvider, cycleCameraUseCaseProvider, playBgMusicUseCaseProvider, stopBgMusicUseCaseProvider, markLastErrorAsViewedUseCaseProvider);
  }

  /**
   * Runs the module method directly on already-resolved instances and skips the Providers, so the
   * caller decides how and in what order the arguments were obtained; each call returns a new
   * view-model factory.
   */
  public static ControlLiveSessionViewModelFactory proxyProvideControlLiveSessionViewModelFactory(
      NotificationService notificationService, AudioLevelTracker audioLevelTracker,
      AppStateInterpreter appStateInterpreter, Event event,
      Converter<AppState, ViewState> appStateBoToVoConverter,
      Converter<Event, EventVo> eventBoToVoConverter,
      Converter<Throwable, String> exceptionToMessageConverter,
      ConnectionStateManager connectionStateManager,
      ConnectCommunicationServiceUseCase connectCommunicationServiceUseCase,
      DisconnectCommunicationServiceUseCase disconnectCommunicationServiceUseCase,
      ToggleAudioOutputUseCase toggleAudioOutputUseCase,
      ToggleVideoOutputUseCase toggleVideoOutputUseCase, CycleCameraUseCase cycleCameraUseCase,
      PlayBgMusicUseCase playBgMusicUseCase, StopBgMusicUseCase stopBgMusicUseCase,
      MarkLastErrorAsViewedUseCase markLastErrorAsViewedUseCase) {
    // Applies the same null check as get, so both paths fail the same way if the module method
    // returns null.
    return Preconditions.checkNotNull(ControlLiveSessionModule.provideControlLiveSessionViewModelFactory(notificationService, audioLevelTracker, appStateInterpreter, event, appStateBoToVoConverter, eventBoToVoConverter, exceptionToMessageConverter, connectionStateManager, connectCommunicationServiceUseCase, disconnectCommunicationServiceUseCase, toggleAudioOutputUseCase, toggleVideoOutputUseCase, cycleCameraUseCase, playBgMusicUseCase, stopBgMusicUseCase, markLastErrorAsViewedUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
