/*
 * Builds and hands out the objects of a control session flow, taking shared services from an
 * InterprefyAppComponent and building the rest through ControlSessionFlowModule factories. Callers
 * get an instance through Builder, which must receive the app component before build; the
 * constructor then runs initialize once to link every provider field. Providers wrapped in
 * Dagger's DoubleCheck hand out one instance per component, so objects such as the
 * CommunicationServiceImpl, TargetState and AppStateInterpreter are shared by everything that asks
 * this component for them. Values from the app component are fetched again on each request through
 * small adapter providers that reject null.
 */
package com.lorvotix.interprefy.vvm.flow.controlsession;

import com.lorvotix.interprefy.application.dagger.InterprefyAppComponent;
import com.lorvotix.interprefy.data.PreferenceBean;
import com.lorvotix.interprefy.data.TargetState;
import com.lorvotix.interprefy.data.service.OpenTokService;
import com.lorvotix.interprefy.data.view.Event;
import com.lorvotix.interprefy.model.core.GlobalAppStateBroadcaster;
import com.lorvotix.interprefy.model.core.usecase.DisconnectCommunicationServiceUseCase;
import com.lorvotix.interprefy.model.core.usecase.ToggleAudioOutputUseCase;
import com.lorvotix.interprefy.model.core.usecase.ToggleVideoOutputUseCase;
import com.lorvotix.interprefy.model.core.utils.AppStateInterpreter;
import com.lorvotix.interprefy.model.data.storage.memory.EventStorage;
import com.lorvotix.interprefy.model.data.storage.memory.MemoryEventStorage;
import com.lorvotix.interprefy.model.service.AppStateBroadcaster;
import com.lorvotix.interprefy.model.service.AppStateObserver;
import com.lorvotix.interprefy.model.service.AudioLevelTracker;
import com.lorvotix.interprefy.model.service.CommunicationService;
import com.lorvotix.interprefy.model.service.CommunicationServiceImpl;
import com.lorvotix.interprefy.model.service.CommunicationServiceView;
import com.lorvotix.interprefy.model.service.ConnectionStateManager;
import com.lorvotix.interprefy.model.service.NotificationService;
import com.lorvotix.interprefy.model.service.ServiceBinder;
import com.lorvotix.interprefy.model.service.ServiceState;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import team.magora.android.util.instance.ToolbarManager;

public final class DaggerControlSessionFlowComponent implements ControlSessionFlowComponent {
  /**
   * Cached per component; the same interpreter goes into the connect, disconnect, communication
   * service, video toggle and connection-state factories, so all of them see one
   * AppStateInterpreter.
   */
  private Provider<AppStateInterpreter> provideAppStateInterpreterProvider;

  private OpenTokServiceBinderProvider provideOpenTokServiceBinderProvider;

  private ServiceStateProvider provideServiceStateProvider;

  private ControlSessionFlowModule_ProvideServiceStateSubjectFactory provideServiceStateSubjectProvider;

  private NotificationServiceProvider provideNotificationServiceProvider;

  private ControlSessionFlowModule_ProvideConnectServiceFactory provideConnectServiceProvider;

  private ControlSessionFlowModule_ProvideDisconnectCommandFactory provideDisconnectCommandProvider;

  private ControlSessionFlowModule_ProvideTestConnectionQualityFactory provideTestConnectionQualityProvider;

  private ControlSessionFlowModule_ProvideChangeSessionCommandFactory provideChangeSessionCommandProvider;

  /**
   * One CommunicationServiceImpl per component; three component methods return it under different
   * interfaces, so audio level, control and view callers all share its state.
   */
  private Provider<CommunicationServiceImpl> provideCommunicationServiceImplProvider;

  private PreferenceBeanProvider providePreferenceBeanProvider;

  private AppStateBroadcasterProvider provideAppStateBroadcasterProvider;

  private Provider<AppStateObserver> provideAppStateObserverProvider;

  /**
   * Cached, so the disconnect use case, the video toggle and the ConnectionStateManager built by
   * this component work on one TargetState.
   */
  private Provider<TargetState> provideTargetStateProvider;

  private ControlSessionFlowModule_ProvideToggleVideoOutputUseCaseFactory provideToggleVideoOutputUseCaseProvider;

  private Provider<ConnectionStateManager> provideConnectionStateManagerProvider;

  private Provider<Event> provideEventProvider;

  private Provider<MemoryEventStorage> provideMemoryEventStorageProvider;

  /**
   * Kept for the component methods that call the app component directly instead of going through
   * the adapter providers.
   */
  private InterprefyAppComponent interprefyAppComponent;

  /**
   * Private, so the only way in is Builder.build, which has already checked that the app component
   * is set.
   */
  private DaggerControlSessionFlowComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory keeps the provider fields it is handed when created, so every
   * dependency must be assigned above its user. For example, the CommunicationServiceImpl factory
   * takes nine providers, all assigned before it; moving one of them below would pass null and
   * fail at the first get().
   */
  private void initialize(final Builder builder) {
    this.provideAppStateInterpreterProvider =
        DoubleCheck.provider(ControlSessionFlowModule_ProvideAppStateInterpreterFactory.create());
    this.provideOpenTokServiceBinderProvider = new OpenTokServiceBinderProvider(builder.interprefyAppComponent);
    this.provideServiceStateProvider = new ServiceStateProvider(builder.interprefyAppComponent);
    this.provideServiceStateSubjectProvider =
        ControlSessionFlowModule_ProvideServiceStateSubjectFactory.create(provideServiceStateProvider);
    this.provideNotificationServiceProvider = new NotificationServiceProvider(builder.interprefyAppComponent);
    this.provideConnectServiceProvider =
        ControlSessionFlowModule_ProvideConnectServiceFactory.create(provideNotificationServiceProvider, provideAppStateInterpreterProvider);
    this.provideDisconnectCommandProvider =
        ControlSessionFlowModule_ProvideDisconnectCommandFactory.create(provideNotificationServiceProvider, provideAppStateInterpreterProvider);
    this.provideTestConnectionQualityProvider =
        ControlSessionFlowModule_ProvideTestConnectionQualityFactory.create(provideNotificationServiceProvider);
    this.provideChangeSessionCommandProvider =
        ControlSessionFlowModule_ProvideChangeSessionCommandFactory.create(provideNotificationServiceProvider);
    // The first get() builds the service from all nine providers; later calls return that same
    // object.
    this.provideCommunicationServiceImplProvider = DoubleCheck.provider(ControlSessionFlowModule_ProvideCommunicationServiceImplFactory.create(provideOpenTokServiceBinderProvider, provideServiceStateProvider, provideServiceStateSubjectProvider, provideNotificationServiceProvider, provideAppStateInterpreterProvider, provideConnectServiceProvider, provideDisconnectCommandProvider, provideTestConnectionQualityProvider, provideChangeSessionCommandProvider));
    this.providePreferenceBeanProvider = new PreferenceBeanProvider(builder.interprefyAppComponent);
    this.provideAppStateBroadcasterProvider = new AppStateBroadcasterProvider(builder.interprefyAppComponent);
    // The raw cast drops the type argument of the cached CommunicationServiceImpl provider so it
    // can be passed whatever provider type the factory parameter declares; the observer still
    // receives the very same service instance.
    this.provideAppStateObserverProvider =
        DoubleCheck.provider(ControlSessionFlowModule_ProvideAppStateObserverFactory.create((Provider) provideCommunicationServiceImplProvider, providePreferenceBeanProvider, provideAppStateBroadcasterProvider));
    this.provideTargetStateProvider =
        DoubleCheck.provider(ControlSessionFlowModule_ProvideTargetStateFactory.create());
    // Not wrapped in DoubleCheck, so no caching is added here; it must be assigned before the
    // ConnectionStateManager factory that takes it.
    this.provideToggleVideoOutputUseCaseProvider =
        ControlSessionFlowModule_ProvideToggleVideoOutputUseCaseFactory.create((Provider) provideCommunicationServiceImplProvider, provideNotificationServiceProvider, provideAppStateInterpreterProvider, provideTargetStateProvider);
    // Needs TargetState and the toggle-video provider, so it has to follow both assignments above.
    this.provideConnectionStateManagerProvider = DoubleCheck.provider(ControlSessionFlowModule_ProvideConnectionStateManagerFactory.create(provideTargetStateProvider, provideNotificationServiceProvider, provideAppStateInterpreterProvider, provideToggleVideoOutputUseCaseProvider));
    // Event and MemoryEventStorage both depend only on PreferenceBean and are each built once per
    // component.
    this.provideEventProvider = DoubleCheck.provider(ControlSessionFlowModule_ProvideEventFactory.create(providePreferenceBeanProvider));
    this.provideMemoryEventStorageProvider = DoubleCheck.provider(ControlSessionFlowModule_ProvideMemoryEventStorageFactory.create(providePreferenceBeanProvider));
    // Stored last; nothing in initialize reads this field, since the adapters above take
    // builder.interprefyAppComponent directly.
    this.interprefyAppComponent = builder.interprefyAppComponent;
  }

  @Override
  public AppStateInterpreter provideAppStateInterpreter() {
    return provideAppStateInterpreterProvider.get();
  }

  @Override
  public AppStateObserver provideAppStateObserver() {
    return provideAppStateObserverProvider.get();
  }

  /**
   * Same cached object as provideCommunicationService and provideCommunicationServiceView;
   * whichever of the three is called first builds it.
   */
  @Override
  public AudioLevelTracker provideAudioLevelTracker() {
    return provideCommunicationServiceImplProvider.get();
  }

  @Override
  public CommunicationService provideCommunicationService() {
    return provideCommunicationServiceImplProvider.get();
  }

  @Override
  public CommunicationServiceView provideCommunicationServiceView() {
    return provideCommunicationServiceImplProvider.get();
  }

  @Override
  public ConnectionStateManager provideConnectionStateManager() {
    return provideConnectionStateManagerProvider.get();
  }

  @Override
  public DisconnectCommunicationServiceUseCase provideDisconnectCommunicationServiceUseCase() {
    // No caching here: each call goes through the factory's proxy method again, passing the shared
    // CommunicationServiceImpl and TargetState.
    return ControlSessionFlowModule_ProvideDisconnectCommunicationServiceUseCaseFactory.proxyProvideDisconnectCommunicationServiceUseCase(provideCommunicationServiceImplProvider.get(), provideTargetStateProvider.get());
  }

  @Override
  public Event provideEvent() {
    return provideEventProvider.get();
  }

  @Override
  public EventStorage provideEventStorage() {
    return provideMemoryEventStorageProvider.get();
  }

  @Override
  public GlobalAppStateBroadcaster provideGlobalAppStateBroadcaster() {
    // Throws NullPointerException with this message if the app component returns null; nothing is
    // cached, so each call asks the app component again.
    return Preconditions.checkNotNull(interprefyAppComponent.provideGlobalAppStateBroadcaster(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NotificationService provideNotificationService() {
    // Same null rule as above; this is the service the adapter provider also hands to the flow's
    // factories.
    return Preconditions.checkNotNull(interprefyAppComponent.provideNotificationService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PreferenceBean providePreferenceBean() {
    return Preconditions.checkNotNull(interprefyAppComponent.providePreferenceBean(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ToggleAudioOutputUseCase provideToggleAudioOutputUseCase() {
    // Each call goes through the proxy again with the shared CommunicationServiceImpl as its only
    // input.
    return ControlSessionFlowModule_ProvideToggleAudioOutputUseCaseFactory.proxyProvideToggleAudioOutputUseCase(provideCommunicationServiceImplProvider.get());
  }

  @Override
  public ToggleVideoOutputUseCase provideToggleVideoOutputUseCase() {
    // Uses the same inputs as provideToggleVideoOutputUseCaseProvider, but reads the notification
    // service straight from the app component; no DoubleCheck applies, so each call goes through
    // the proxy again.
    return ControlSessionFlowModule_ProvideToggleVideoOutputUseCaseFactory.proxyProvideToggleVideoOutputUseCase(provideCommunicationServiceImplProvider.get(), Preconditions.checkNotNull(interprefyAppComponent.provideNotificationService(), "Cannot return null from a non-@Nullable component method"), provideAppStateInterpreterProvider.get(), provideTargetStateProvider.get());
  }

  @Override
  public ToolbarManager provideToolbarManager() {
    // Takes no dependencies and nothing caches its result in this component.
    return ControlSessionFlowModule_ProvideToolbarManagerFactory.proxyProvideToolbarManager();
  }

  /**
   * Collects the one required dependency so that build can fail fast instead of letting initialize
   * wire adapters around a missing app component.
   */
  public static final class Builder {
    private InterprefyAppComponent interprefyAppComponent;

    private Builder() {
    }

    public ControlSessionFlowComponent build() {
      // Without this check the adapters would hold null and only fail later, at their first get().
      if (interprefyAppComponent == null) {
        throw new IllegalStateException(InterprefyAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerControlSessionFlowComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder controlSessionFlowModule(ControlSessionFlowModule controlSessionFlowModule) {
      // Null is still rejected with NullPointerException even though the module is then discarded.
      Preconditions.checkNotNull(controlSessionFlowModule);
      return this;
    }

    public Builder interprefyAppComponent(InterprefyAppComponent interprefyAppComponent) {
      // Null is rejected at once with NullPointerException; calling this again replaces the
      // earlier component.
      this.interprefyAppComponent = Preconditions.checkNotNull(interprefyAppComponent);
      return this;
    }
  }

  /**
   * Adapts the app component's binder accessor to a Provider: get() calls the app component anew
   * each time and throws NullPointerException if it returns null.
   */
  private static class OpenTokServiceBinderProvider implements Provider<ServiceBinder<OpenTokService>> {
    private final InterprefyAppComponent interprefyAppComponent;

    OpenTokServiceBinderProvider(InterprefyAppComponent interprefyAppComponent) {
      this.interprefyAppComponent = interprefyAppComponent;
    }

    @Override
    public ServiceBinder<OpenTokService> get() {
      return Preconditions.checkNotNull(interprefyAppComponent.provideOpenTokServiceBinder(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for ServiceState; the value is read on each get(), not captured when initialize
   * runs.
   */
  private static class ServiceStateProvider implements Provider<ServiceState> {
    private final InterprefyAppComponent interprefyAppComponent;

    ServiceStateProvider(InterprefyAppComponent interprefyAppComponent) {
      this.interprefyAppComponent = interprefyAppComponent;
    }

    @Override
    public ServiceState get() {
      return Preconditions.checkNotNull(interprefyAppComponent.provideServiceState(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the connect, disconnect, connection-quality, change-session, video-toggle and
   * connection-state factories; each get() asks the app component again.
   */
  private static class NotificationServiceProvider implements Provider<NotificationService> {
    private final InterprefyAppComponent interprefyAppComponent;

    NotificationServiceProvider(InterprefyAppComponent interprefyAppComponent) {
      this.interprefyAppComponent = interprefyAppComponent;
    }

    @Override
    public NotificationService get() {
      return Preconditions.checkNotNull(interprefyAppComponent.provideNotificationService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the AppStateObserver, Event and MemoryEventStorage factories; a null from the app
   * component surfaces here as NullPointerException.
   */
  private static class PreferenceBeanProvider implements Provider<PreferenceBean> {
    private final InterprefyAppComponent interprefyAppComponent;

    PreferenceBeanProvider(InterprefyAppComponent interprefyAppComponent) {
      this.interprefyAppComponent = interprefyAppComponent;
    }

    @Override
    public PreferenceBean get() {
      return Preconditions.checkNotNull(interprefyAppComponent.providePreferenceBean(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the AppStateObserver factory; fetched anew on each get() with the same null
   * check.
   */
  private static class AppStateBroadcasterProvider implements Provider<AppStateBroadcaster> {
    private final InterprefyAppComponent interprefyAppComponent;

    AppStateBroadcasterProvider(InterprefyAppComponent interprefyAppComponent) {
      this.interprefyAppComponent = interprefyAppComponent;
    }

    @Override
    public AppStateBroadcaster get() {
      return Preconditions.checkNotNull(interprefyAppComponent.provideAppStateBroadcaster(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
