/*
 * Builds the ManageLiveSessionComponent object graph for the live-session screen. A caller sets a
 * ManageLiveSessionModule and a ControlSessionFlowComponent on the Builder, and build() checks
 * both before the private constructor copies them into fields. From then on, each provide method
 * and the inject path read from those two fields alone. Parent lookups are null-checked with
 * Preconditions.checkNotNull, so a null from the parent surfaces here as a NullPointerException
 * carrying the message shown. The ScreenOrientationChangeRequester that the view model factory
 * needs is built from the module's static Impl factory, which matches the @Binds mapping in
 * ManageLiveSessionModule.
 */
package com.lorvotix.interprefy.vvm.screen.managelivesession.di;

import com.lorvotix.interprefy.data.view.Event;
import com.lorvotix.interprefy.model.core.usecase.DisconnectCommunicationServiceUseCase;
import com.lorvotix.interprefy.model.core.usecase.ToggleAudioOutputUseCase;
import com.lorvotix.interprefy.model.core.usecase.ToggleVideoOutputUseCase;
import com.lorvotix.interprefy.model.core.utils.AppStateInterpreter;
import com.lorvotix.interprefy.model.service.AudioLevelTracker;
import com.lorvotix.interprefy.model.service.CommunicationService;
import com.lorvotix.interprefy.model.service.CommunicationServiceView;
import com.lorvotix.interprefy.model.service.ConnectionStateManager;
import com.lorvotix.interprefy.model.service.NotificationService;
import com.lorvotix.interprefy.vvm.flow.controlsession.ControlSessionFlowComponent;
import com.lorvotix.interprefy.vvm.screen.managelivesession.ManageLiveSessionActivity;
import com.lorvotix.interprefy.vvm.screen.managelivesession.ManageLiveSessionActivity_MembersInjector;
import com.lorvotix.interprefy.vvm.screen.managelivesession.ManageLiveSessionViewModelFactory;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Preconditions;

/**
 * Implements ManageLiveSessionComponent by handing almost every binding through from the parent
 * ControlSessionFlowComponent. Only the view model factory, RxPermissions and the orientation
 * requester come from this screen's module. Nothing is cached, so each call asks the parent again or builds a new object.
 */
public final class DaggerManageLiveSessionComponent implements ManageLiveSessionComponent {
  /**
   * Parent component that supplies every binding except RxPermissions and the orientation
   * requester; it is non-null once build() succeeds, because the Builder rejects a missing parent.
   */
  private ControlSessionFlowComponent controlSessionFlowComponent;

  /**
   * Read only by provideRxPermissions, because that is the module's single non-static provider and
   * it needs the module's Activity.
   */
  private ManageLiveSessionModule manageLiveSessionModule;

  /**
   * Reachable only through Builder.build(), so both builder fields are known to be non-null here.
   */
  private DaggerManageLiveSessionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The seven arguments must follow the parameter order of
   * ManageLiveSessionModule.provideManageLiveSessionViewModelFactory. Two of them,
   * provideEventStorage and provideGlobalAppStateBroadcaster, are parent methods that this
   * component does not re-expose. Each call makes a new ScreenOrientationChangeRequesterImpl and a
   * new factory.
   */
  private ManageLiveSessionViewModelFactory getManageLiveSessionViewModelFactory() {
    return ManageLiveSessionModule_ProvideManageLiveSessionViewModelFactoryFactory.proxyProvideManageLiveSessionViewModelFactory(
        Preconditions.checkNotNull(
            controlSessionFlowComponent.provideNotificationService(),
            "Cannot return null from a non-@Nullable component method"),
        ManageLiveSessionModule_ProvideScreenOrientationChangeRequesterImplFactory
            .proxyProvideScreenOrientationChangeRequesterImpl(),
        Preconditions.checkNotNull(
            controlSessionFlowComponent.provideDisconnectCommunicationServiceUseCase(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            controlSessionFlowComponent.provideEventStorage(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            controlSessionFlowComponent.provideAppStateInterpreter(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            controlSessionFlowComponent.provideGlobalAppStateBroadcaster(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            controlSessionFlowComponent.provideToggleVideoOutputUseCase(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Plain field copies with no checks of their own; build() has already rejected nulls.
    this.controlSessionFlowComponent = builder.controlSessionFlowComponent;
    this.manageLiveSessionModule = builder.manageLiveSessionModule;
  }

  /**
   * Like the other parent-backed provide methods below, this returns whatever the parent hands
   * back and fails fast with NullPointerException instead of passing a null on to callers.
   */
  @Override
  public AppStateInterpreter provideAppStateInterpreter() {
    return Preconditions.checkNotNull(
        controlSessionFlowComponent.provideAppStateInterpreter(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AudioLevelTracker provideAudioLevelTracker() {
    return Preconditions.checkNotNull(
        controlSessionFlowComponent.provideAudioLevelTracker(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CommunicationService provideCommunicationService() {
    return Preconditions.checkNotNull(
        controlSessionFlowComponent.provideCommunicationService(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CommunicationServiceView provideCommunicationServiceView() {
    return Preconditions.checkNotNull(
        controlSessionFlowComponent.provideCommunicationServiceView(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ConnectionStateManager provideConnectionStateManager() {
    return Preconditions.checkNotNull(
        controlSessionFlowComponent.provideConnectionStateManager(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DisconnectCommunicationServiceUseCase provideDisconnectCommunicationServiceUseCase() {
    return Preconditions.checkNotNull(
        controlSessionFlowComponent.provideDisconnectCommunicationServiceUseCase(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Event provideEvent() {
    return Preconditions.checkNotNull(
        controlSessionFlowComponent.provideEvent(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NotificationService provideNotificationService() {
    return Preconditions.checkNotNull(
        controlSessionFlowComponent.provideNotificationService(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Served by the module rather than the parent; each call wraps the module's stored Activity in a
   * new RxPermissions.
   */
  @Override
  public RxPermissions provideRxPermissions() {
    return ManageLiveSessionModule_ProvideRxPermissionsFactory.proxyProvideRxPermissions(
        manageLiveSessionModule);
  }

  @Override
  public ToggleAudioOutputUseCase provideToggleAudioOutputUseCase() {
    return Preconditions.checkNotNull(
        controlSessionFlowComponent.provideToggleAudioOutputUseCase(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ToggleVideoOutputUseCase provideToggleVideoOutputUseCase() {
    return Preconditions.checkNotNull(
        controlSessionFlowComponent.provideToggleVideoOutputUseCase(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public void inject(ManageLiveSessionActivity activity) {
    // The injected instance returned by the helper is discarded, since inject is declared void.
    injectManageLiveSessionActivity(activity);
  }

  private ManageLiveSessionActivity injectManageLiveSessionActivity(
      ManageLiveSessionActivity instance) {
    // Fields are set in this order. If a later parent lookup returns null, the
    // NullPointerException leaves the fields set before it already assigned on the activity.
    ManageLiveSessionActivity_MembersInjector.injectViewModelFactory(instance, getManageLiveSessionViewModelFactory());
    ManageLiveSessionActivity_MembersInjector.injectToolbarManager(
        instance,
        Preconditions.checkNotNull(
            controlSessionFlowComponent.provideToolbarManager(),
            "Cannot return null from a non-@Nullable component method"));
    ManageLiveSessionActivity_MembersInjector.injectAppStateObserver(
        instance,
        Preconditions.checkNotNull(
            controlSessionFlowComponent.provideAppStateObserver(),
            "Cannot return null from a non-@Nullable component method"));
    ManageLiveSessionActivity_MembersInjector.injectConnectionStateManager(
        instance,
        Preconditions.checkNotNull(
            controlSessionFlowComponent.provideConnectionStateManager(),
            "Cannot return null from a non-@Nullable component method"));
    ManageLiveSessionActivity_MembersInjector.injectCommunicationService(
        instance,
        Preconditions.checkNotNull(
            controlSessionFlowComponent.provideCommunicationService(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Both setters must be called before build(); each setter rejects null at once, and build()
   * rejects any setter left uncalled.
   */
  public static final class Builder {
    private ControlSessionFlowComponent controlSessionFlowComponent;

    private ManageLiveSessionModule manageLiveSessionModule;

    private Builder() {
    }

    /**
     * The module is checked first, so when both are missing the IllegalStateException names
     * ManageLiveSessionModule.
     */
    public ManageLiveSessionComponent build() {
      if (manageLiveSessionModule == null) {
        throw new IllegalStateException(ManageLiveSessionModule.class.getCanonicalName() + " must be set");
      }
      if (controlSessionFlowComponent == null) {
        throw new IllegalStateException(ControlSessionFlowComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerManageLiveSessionComponent(this);
    }

    /**
     * A null argument throws NullPointerException here, at set time, rather than
     * IllegalStateException later in build().
     */
    public Builder manageLiveSessionModule(ManageLiveSessionModule manageLiveSessionModule) {
      this.manageLiveSessionModule = Preconditions.checkNotNull(manageLiveSessionModule);
      return this;
    }

    public Builder controlSessionFlowComponent(
        ControlSessionFlowComponent controlSessionFlowComponent) {
      this.controlSessionFlowComponent = Preconditions.checkNotNull(controlSessionFlowComponent);
      return this;
    }
  }
}
