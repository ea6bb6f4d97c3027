/*
 * Declares the activity-scoped language-management component, which re-exports five services from
 * ControlSessionFlowComponent and injects ManageLanguageActivity.
 */
package com.lorvotix.interprefy.vvm.screen.managelanguage.di;

import com.lorvotix.interprefy.data.PreferenceBean;
import com.lorvotix.interprefy.model.core.usecase.ToggleAudioOutputUseCase;
import com.lorvotix.interprefy.model.core.utils.AppStateInterpreter;
import com.lorvotix.interprefy.model.service.CommunicationService;
import com.lorvotix.interprefy.model.service.NotificationService;
import com.lorvotix.interprefy.vvm.flow.controlsession.ControlSessionFlowComponent;
import com.lorvotix.interprefy.vvm.screen.managelanguage.ManageLanguageActivity;

import dagger.Component;

import team.magora.android.di.scope.ActivityScope;

/**
 * The dependency is the sole source of these services; ManageLanguageModule only supplies the
 * view-model factory, which no method here exposes.
 */
@ActivityScope
@Component(
    dependencies = ControlSessionFlowComponent.class,
    modules = ManageLanguageModule.class
)
public interface ManageLanguageComponent {
  ToggleAudioOutputUseCase provideToggleAudioOutputUseCase();

  PreferenceBean providePreferenceBean();

  CommunicationService provideCommunicationService();

  AppStateInterpreter provideAppStateInterpreter();

  NotificationService provideNotificationService();

  /**
   * Sets the ToolbarManager the activity inherits; it must run before the activity's
   * super.onCreate.
   */
  void inject(ManageLanguageActivity activity);
}
