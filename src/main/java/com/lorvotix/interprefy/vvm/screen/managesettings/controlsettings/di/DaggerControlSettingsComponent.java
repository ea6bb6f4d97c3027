/*
 * Assembles the control-settings screen's dependencies from a parent ManageSettingsComponent and
 * injects them into a ControlSettingsFragment. Builder.build checks that the parent was supplied,
 * and the constructor stores it. Each inject call then asks the parent for its services again.
 * Nothing is cached: every injection calls each provider again, including the view-model factory,
 * the four use cases and the converter chain. The fragment gets the view-model factory first and
 * the RxPermissions instance second.
 */
package com.lorvotix.interprefy.vvm.screen.managesettings.controlsettings.di;

import com.lorvotix.interprefy.data.AppStateToSettingsVoConverter;
import com.lorvotix.interprefy.model.core.usecase.CancelTestConnectionQualityUseCase;
import com.lorvotix.interprefy.model.core.usecase.MarkConnectionTestingResultAsViewedUseCase;
import com.lorvotix.interprefy.model.core.usecase.SetAudioOutputTargetUseCase;
import com.lorvotix.interprefy.model.core.usecase.StartTestConnectionQualityUseCase;
import com.lorvotix.interprefy.vvm.screen.managesettings.controlsettings.ControlSettingsFragment;
import com.lorvotix.interprefy.vvm.screen.managesettings.controlsettings.ControlSettingsFragment_MembersInjector;
import com.lorvotix.interprefy.vvm.screen.managesettings.controlsettings.ControlSettingsViewModelFactory;
import com.lorvotix.interprefy.vvm.screen.managesettings.di.ManageSettingsComponent;

import dagger.internal.Preconditions;

public final class DaggerControlSettingsComponent implements ControlSettingsComponent {
  /**
   * Set once in initialize and never reassigned; every service the fragment receives is read
   * through it at injection time.
   */
  private ManageSettingsComponent manageSettingsComponent;

  private DaggerControlSettingsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private AppStateToSettingsVoConverter getAppStateToSettingsVoConverter() {
    // The converter chain takes nothing from the parent component.
    return ControlSettingsModule_ProvideAppStateBoToVoConverterFactory.proxyProvideAppStateBoToVoConverter(ControlSettingsModule_ProvideTransitionStateBoToVoConverterFactory.proxyProvideTransitionStateBoToVoConverter());
  }

  /**
   * Each of the four use-case getters asks the parent for its CommunicationService separately, so
   * one injection calls provideCommunicationService four times; a null result fails at that point
   * with the given message.
   */
  private StartTestConnectionQualityUseCase getStartTestConnectionQualityUseCase() {
    return ControlSettingsModule_ProvideStartTestConnectionQualityUseCaseFactory.proxyProvideStartTestConnectionQualityUseCase(Preconditions.checkNotNull(manageSettingsComponent.provideCommunicationService(), "Cannot return null from a non-@Nullable component method"));
  }

  private CancelTestConnectionQualityUseCase getCancelTestConnectionQualityUseCase() {
    return ControlSettingsModule_ProvideCancelTestConnectionQualityUseCaseFactory.proxyProvideCancelTestConnectionQualityUseCase(Preconditions.checkNotNull(manageSettingsComponent.provideCommunicationService(), "Cannot return null from a non-@Nullable component method"));
  }

  private MarkConnectionTestingResultAsViewedUseCase getMarkConnectionTestingResultAsViewedUseCase() {
    return ControlSettingsModule_ProvideMarkConnectionTestingResultAsViewedUseCaseFactory.proxyProvideMarkConnectionTestingResultAsViewedUseCase(Preconditions.checkNotNull(manageSettingsComponent.provideCommunicationService(), "Cannot return null from a non-@Nullable component method"));
  }

  private SetAudioOutputTargetUseCase getSetAudioOutputTargetUseCase() {
    return ControlSettingsModule_ProvideSetAudioOutputTargetUseCaseFactory.proxyProvideSetAudioOutputTargetUseCase(Preconditions.checkNotNull(manageSettingsComponent.provideCommunicationService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Arguments are evaluated left to right, so the notification service is fetched from the parent
   * before the converter and any use case is built.
   */
  private ControlSettingsViewModelFactory getControlSettingsViewModelFactory() {
    return ControlSettingsModule_ProvideControlSettingsViewModelFactoryFactory.proxyProvideControlSettingsViewModelFactory(Preconditions.checkNotNull(manageSettingsComponent.provideNotificationService(), "Cannot return null from a non-@Nullable component method"), getAppStateToSettingsVoConverter(), getStartTestConnectionQualityUseCase(), getCancelTestConnectionQualityUseCase(), getMarkConnectionTestingResultAsViewedUseCase(), getSetAudioOutputTargetUseCase());
  }

  /**
   * Only stores the parent reference; build has already ensured it is non-null, so the getters
   * dereference it without a further check.
   */
  private void initialize(Builder builder) {
    this.manageSettingsComponent = builder.manageSettingsComponent;
  }

  @Override
  public void inject(ControlSettingsFragment fragment) {
    injectControlSettingsFragment(fragment);
  }

  /**
   * Fills the fragment's fields in place and returns the same instance; inject ignores that return
   * value.
   */
  private ControlSettingsFragment injectControlSettingsFragment(ControlSettingsFragment instance) {
    ControlSettingsFragment_MembersInjector.injectViewModelFactory(instance, getControlSettingsViewModelFactory());
    // The parent's RxPermissions, in DaggerManageSettingsComponent, wraps the Activity given to
    // ManageSettingsModule, so the fragment's helper is bound to that activity rather than to the
    // fragment.
    ControlSettingsFragment_MembersInjector.injectRxPermissions(instance, Preconditions.checkNotNull(manageSettingsComponent.provideRxPermissions(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ManageSettingsComponent manageSettingsComponent;

    private Builder() {
    }

    public ControlSettingsComponent build() {
      // The parent is the only required input; leaving it unset fails here with an
      // IllegalStateException naming the type, not later inside inject.
      if(manageSettingsComponent == null) {
        throw new IllegalStateException(ManageSettingsComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerControlSettingsComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder controlSettingsModule(ControlSettingsModule controlSettingsModule) {
      // The argument is discarded, yet a null one is still rejected.
      Preconditions.checkNotNull(controlSettingsModule);
      return this;
    }

    public Builder manageSettingsComponent(ManageSettingsComponent manageSettingsComponent) {
      // Null is rejected at once, so build's check only catches a setter that was never called.
      this.manageSettingsComponent = Preconditions.checkNotNull(manageSettingsComponent);
      return this;
    }
  }
}
