/*
 * Builds the settings activity's object graph from a ControlSessionFlowComponent and a
 * ManageSettingsModule, both required by Builder.build. The communication and notification
 * services pass straight through from the flow component. RxPermissions comes from the module,
 * which builds it from its Activity. inject sets the activity's toolbar manager, also taken from
 * the flow component. The three provide methods are what DaggerControlSettingsComponent reads, and
 * none of them keeps its result.
 */
package com.lorvotix.interprefy.vvm.screen.managesettings.di;

import com.lorvotix.interprefy.model.service.CommunicationService;
import com.lorvotix.interprefy.model.service.NotificationService;
import com.lorvotix.interprefy.vvm.flow.controlsession.ControlSessionFlowComponent;
import com.lorvotix.interprefy.vvm.screen.managesettings.ManageSettingsActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Preconditions;

import team.magora.android.SimpleToolbarActivity_MembersInjector;

public final class DaggerManageSettingsComponent implements ManageSettingsComponent {
  /**
   * Used only by provideRxPermissions, and referenced for as long as this component is.
   */
  private ManageSettingsModule manageSettingsModule;

  private ControlSessionFlowComponent controlSessionFlowComponent;

  private DaggerManageSettingsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.controlSessionFlowComponent = builder.controlSessionFlowComponent;
    this.manageSettingsModule = builder.manageSettingsModule;
  }

  @Override
  public void inject(ManageSettingsActivity activity) {
    injectManageSettingsActivity(activity);
  }

  @Override
  public CommunicationService provideCommunicationService() {
    // Delegates to the flow component; a null result fails immediately with this message instead
    // of reaching a child component.
    return Preconditions.checkNotNull(controlSessionFlowComponent.provideCommunicationService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NotificationService provideNotificationService() {
    return Preconditions.checkNotNull(controlSessionFlowComponent.provideNotificationService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RxPermissions provideRxPermissions() {
    // Each call goes through the module and so yields a new RxPermissions around the same
    // Activity.
    return ManageSettingsModule_ProvideRxPermissionsFactory.proxyProvideRxPermissions(manageSettingsModule);
  }

  private ManageSettingsActivity injectManageSettingsActivity(ManageSettingsActivity instance) {
    // The toolbar manager is the only member set here, and it comes from the flow component, not
    // from this component's module.
    SimpleToolbarActivity_MembersInjector.injectToolbarManager(instance, Preconditions.checkNotNull(controlSessionFlowComponent.provideToolbarManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ManageSettingsModule manageSettingsModule;

    private ControlSessionFlowComponent controlSessionFlowComponent;

    private Builder() {
    }

    public ManageSettingsComponent build() {
      // The module is checked before the flow component, so when neither is set the exception
      // names ManageSettingsModule.
      if(manageSettingsModule == null) {
        throw new IllegalStateException(ManageSettingsModule.class.getCanonicalName() + " must be set");
      }
      if(controlSessionFlowComponent == null) {
        throw new IllegalStateException(ControlSessionFlowComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerManageSettingsComponent(this);
    }

    public Builder manageSettingsModule(ManageSettingsModule manageSettingsModule) {
      this.manageSettingsModule = Preconditions.checkNotNull(manageSettingsModule);
      return this;
    }

    public Builder controlSessionFlowComponent(ControlSessionFlowComponent controlSessionFlowComponent) {
      this.controlSessionFlowComponent = Preconditions.checkNotNull(controlSessionFlowComponent);
      return this;
    }
  }
}
