/*
 * Builds the control-live-session dependencies on top of a parent ManageLiveSessionComponent and
 * injects them into ControlLiveSessionFragment. The Builder must receive the parent before build,
 * and the component keeps only that parent. On each inject it assembles every dependency afresh
 * through the module factories' static proxy methods and the parent's provide methods, caching
 * nothing between calls, and then sets four fragment members. Objects the parent supplies are
 * null-checked at the point of use, so a null from the parent surfaces as NullPointerException
 * during injection rather than at build.
 */
package com.lorvotix.interprefy.vvm.screen.managelivesession.controllivesession.di;

import com.lorvotix.interprefy.data.StateConverter;
import com.lorvotix.interprefy.model.core.usecase.ConnectCommunicationServiceUseCase;
import com.lorvotix.interprefy.model.core.usecase.CycleCameraUseCase;
import com.lorvotix.interprefy.model.core.usecase.MarkLastErrorAsViewedUseCase;
import com.lorvotix.interprefy.model.core.usecase.PlayBgMusicUseCase;
import com.lorvotix.interprefy.model.core.usecase.StopBgMusicUseCase;
import com.lorvotix.interprefy.vvm.screen.managelivesession.controllivesession.ControlLiveSessionFragment;
import com.lorvotix.interprefy.vvm.screen.managelivesession.controllivesession.ControlLiveSessionFragment_MembersInjector;
import com.lorvotix.interprefy.vvm.screen.managelivesession.controllivesession.ControlLiveSessionViewModelFactory;
import com.lorvotix.interprefy.vvm.screen.managelivesession.di.ManageLiveSessionComponent;

import dagger.internal.Preconditions;

import team.magora.android.utils.instance.ViewUtils;

public final class DaggerControlLiveSessionComponent implements ControlLiveSessionComponent {
  /**
   * Set once from the Builder in initialize, and the Builder guarantees it is non-null. Every
   * getter below reads the parent's services through it.
   */
  private ManageLiveSessionComponent manageLiveSessionComponent;

  private DaggerControlLiveSessionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private ViewUtils getViewUtils() {
    // Takes the duration from the module directly instead of through the duration factory. A new
    // ViewUtils is requested on each injection.
    return ControlLiveSessionModule_ProvideViewUtilsFactory.proxyProvideViewUtils(ControlLiveSessionModule.provideDefaultSingleClickProtectionDuration());
  }

  private StateConverter getStateConverter() {
    // The transition-state converter is built first and becomes the StateConverter's inner
    // converter.
    return ControlLiveSessionModule_ProvideStateConverterFactory.proxyProvideStateConverter(ControlLiveSessionModule_ProvideTransitionStateBoToVoConverterFactory.proxyProvideTransitionStateBoToVoConverter());
  }

  private ConnectCommunicationServiceUseCase getConnectCommunicationServiceUseCase() {
    // Each of the five use-case getters from here down asks the parent for the
    // CommunicationService separately, so one injection calls provideCommunicationService five
    // times. The parent decides whether those calls return the same service.
    return ControlLiveSessionModule_ProvideConnectCommunicationServiceUseCaseFactory.proxyProvideConnectCommunicationServiceUseCase(Preconditions.checkNotNull(manageLiveSessionComponent.provideCommunicationService(), "Cannot return null from a non-@Nullable component method"));
  }

  private CycleCameraUseCase getCycleCameraUseCase() {
    return ControlLiveSessionModule_ProvideCycleCameraUseCaseFactory.proxyProvideCycleCameraUseCase(Preconditions.checkNotNull(manageLiveSessionComponent.provideCommunicationService(), "Cannot return null from a non-@Nullable component method"));
  }

  private PlayBgMusicUseCase getPlayBgMusicUseCase() {
    return ControlLiveSessionModule_ProvidePlayBgMusicUseCaseFactory.proxyProvidePlayBgMusicUseCase(Preconditions.checkNotNull(manageLiveSessionComponent.provideCommunicationService(), "Cannot return null from a non-@Nullable component method"));
  }

  private StopBgMusicUseCase getStopBgMusicUseCase() {
    return ControlLiveSessionModule_ProvideStopBgMusicUseCaseFactory.proxyProvideStopBgMusicUseCase(Preconditions.checkNotNull(manageLiveSessionComponent.provideCommunicationService(), "Cannot return null from a non-@Nullable component method"));
  }

  private MarkLastErrorAsViewedUseCase getMarkLastErrorAsViewedUseCase() {
    return ControlLiveSessionModule_ProvideMarkLastErrorAsViewedUseCaseFactory.proxyProvideMarkLastErrorAsViewedUseCase(Preconditions.checkNotNull(manageLiveSessionComponent.provideCommunicationService(), "Cannot return null from a non-@Nullable component method"));
  }

  private ControlLiveSessionViewModelFactory getControlLiveSessionViewModelFactory() {
    // Passes sixteen arguments by position: four parent-supplied inputs, the three local
    // converters, the parent's connection state manager, then eight use cases, five built here and
    // three from the parent. Arguments are evaluated left to right, so a null from the parent
    // aborts the call before the later use cases are built.
    return ControlLiveSessionModule_ProvideControlLiveSessionViewModelFactoryFactory.proxyProvideControlLiveSessionViewModelFactory(Preconditions.checkNotNull(manageLiveSessionComponent.provideNotificationService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(manageLiveSessionComponent.provideAudioLevelTracker(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(manageLiveSessionComponent.provideAppStateInterpreter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(manageLiveSessionComponent.provideEvent(), "Cannot return null from a non-@Nullable component method"), getStateConverter(), ControlLiveSessionModule_ProvideEventBoToVoConverterFactory.proxyProvideEventBoToVoConverter(), ControlLiveSessionModule_ProvideExceptionToMessageConverterFactory.proxyProvideExceptionToMessageConverter(), Preconditions.checkNotNull(manageLiveSessionComponent.provideConnectionStateManager(), "Cannot return null from a non-@Nullable component method"), getConnectCommunicationServiceUseCase(), Preconditions.checkNotNull(manageLiveSessionComponent.provideDisconnectCommunicationServiceUseCase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(manageLiveSessionComponent.provideToggleAudioOutputUseCase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(manageLiveSessionComponent.provideToggleVideoOutputUseCase(), "Cannot return null from a non-@Nullable component method"), getCycleCameraUseCase(), getPlayBgMusicUseCase(), getStopBgMusicUseCase(), getMarkLastErrorAsViewedUseCase());
  }

  private void initialize(final Builder builder) {
    // Copies the parent reference and nothing else, because all other dependencies are built per
    // injection.
    this.manageLiveSessionComponent = builder.manageLiveSessionComponent;
  }

  @Override
  public void inject(ControlLiveSessionFragment fragment) {
    injectControlLiveSessionFragment(fragment);
  }

  private ControlLiveSessionFragment injectControlLiveSessionFragment(
      ControlLiveSessionFragment instance) {
    // Members are set in this order: ViewUtils, the view model factory, the communication service
    // view and the permissions helper. Building the view model factory here triggers all the
    // use-case lookups above.
    ControlLiveSessionFragment_MembersInjector.injectViewUtils(instance, getViewUtils());
    ControlLiveSessionFragment_MembersInjector.injectViewModelFactory(instance, getControlLiveSessionViewModelFactory());
    ControlLiveSessionFragment_MembersInjector.injectCommunicationServiceView(instance, Preconditions.checkNotNull(manageLiveSessionComponent.provideCommunicationServiceView(), "Cannot return null from a non-@Nullable component method"));
    ControlLiveSessionFragment_MembersInjector.injectRxPermissions(instance, Preconditions.checkNotNull(manageLiveSessionComponent.provideRxPermissions(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ManageLiveSessionComponent manageLiveSessionComponent;

    private Builder() {
    }

    public Builder manageLiveSessionComponent(ManageLiveSessionComponent manageLiveSessionComponent) {
      // Rejects null immediately, so the later check in build only catches the case where this
      // method was never called.
      this.manageLiveSessionComponent = Preconditions.checkNotNull(manageLiveSessionComponent);
      return this;
    }

    /**
     *
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder controlLiveSessionModule(ControlLiveSessionModule controlLiveSessionModule) {
      // Accepts the module only to null-check it; the component calls the module's static methods
      // and never keeps this instance.
      Preconditions.checkNotNull(controlLiveSessionModule);
      return this;
    }

    public ControlLiveSessionComponent build() {
      // The parent is the only required input, and without it every parent lookup during injection
      // would fail. So build throws IllegalStateException naming the missing type.
      if (manageLiveSessionComponent == null) {
        throw new IllegalStateException(ManageLiveSessionComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerControlLiveSessionComponent(this);
    }
  }
}
