/*
 * Builds the language-management DI component on top of a ControlSessionFlowComponent. A Builder
 * collects that parent, and build() checks that it is present. Every provision method and the
 * activity injection delegate to the parent, rejecting null results. The component holds nothing
 * of its own beyond the parent reference, so each call reaches the parent afresh.
 */
package com.lorvotix.interprefy.vvm.screen.managelanguage.di;

import com.lorvotix.interprefy.data.PreferenceBean;
import com.lorvotix.interprefy.model.core.usecase.ToggleAudioOutputUseCase;
import com.lorvotix.interprefy.model.core.utils.AppStateInterpreter;
import com.lorvotix.interprefy.model.service.CommunicationService;
import com.lorvotix.interprefy.model.service.NotificationService;
import com.lorvotix.interprefy.vvm.flow.controlsession.ControlSessionFlowComponent;
import com.lorvotix.interprefy.vvm.screen.managelanguage.ManageLanguageActivity;

import dagger.internal.Preconditions;

import team.magora.android.SimpleToolbarActivity_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerManageLanguageComponent implements ManageLanguageComponent {
  // The parent component, set once from the builder and the only source of every dependency here.
  private ControlSessionFlowComponent controlSessionFlowComponent;

  private DaggerManageLanguageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.controlSessionFlowComponent = builder.controlSessionFlowComponent;
  }

  @Override
  public void inject(ManageLanguageActivity activity) {
    injectManageLanguageActivity(activity);
  }

  @Override
  public AppStateInterpreter provideAppStateInterpreter() {
    // Each provision method passes the parent's value through unchanged; a null from the parent
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(controlSessionFlowComponent.provideAppStateInterpreter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NotificationService provideNotificationService() {
    return Preconditions.checkNotNull(controlSessionFlowComponent.provideNotificationService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PreferenceBean providePreferenceBean() {
    return Preconditions.checkNotNull(controlSessionFlowComponent.providePreferenceBean(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CommunicationService provideCommunicationService() {
    return Preconditions.checkNotNull(controlSessionFlowComponent.provideCommunicationService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ToggleAudioOutputUseCase provideToggleAudioOutputUseCase() {
    return Preconditions.checkNotNull(controlSessionFlowComponent.provideToggleAudioOutputUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  private ManageLanguageActivity injectManageLanguageActivity(ManageLanguageActivity instance) {
    // The ToolbarManager is taken from the parent on every inject call, so the activity gets
    // whatever instance the parent returns each time.
    SimpleToolbarActivity_MembersInjector.injectToolbarManager(instance, Preconditions.checkNotNull(controlSessionFlowComponent.provideToolbarManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ControlSessionFlowComponent controlSessionFlowComponent;

    private Builder() {
    }

    public ManageLanguageComponent build() {
      // Building without calling controlSessionFlowComponent(...) fails here, naming the missing
      // parent type.
      if (controlSessionFlowComponent == null) {
        throw new IllegalStateException(ControlSessionFlowComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerManageLanguageComponent(this);
    }

    @Deprecated
    public Builder manageLanguageModule(ManageLanguageModule manageLanguageModule) {
      Preconditions.checkNotNull(manageLanguageModule);
      return this;
    }

    public Builder controlSessionFlowComponent(ControlSessionFlowComponent controlSessionFlowComponent) {
      // A null parent is rejected here at once rather than at build().
      this.controlSessionFlowComponent = Preconditions.checkNotNull(controlSessionFlowComponent);
      return this;
    }
  }
}
