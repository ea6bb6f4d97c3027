/*
 * Injects the ToolbarManager that ManageLanguageActivity inherits from SimpleToolbarActivity,
 * drawing a value from the supplied provider on each injectMembers call.
 */
package com.lorvotix.interprefy.vvm.screen.managelanguage;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.magora.android.SimpleToolbarActivity_MembersInjector;
import team.magora.android.util.instance.ToolbarManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManageLanguageActivity_MembersInjector implements MembersInjector<ManageLanguageActivity> {
  private final Provider<ToolbarManager> toolbarManagerProvider;

  // The provider is kept, not resolved, so each injection asks it again.
  public ManageLanguageActivity_MembersInjector(Provider<ToolbarManager> toolbarManagerProvider) {
    this.toolbarManagerProvider = toolbarManagerProvider;
  }

  public static MembersInjector<ManageLanguageActivity> create(
      Provider<ToolbarManager> toolbarManagerProvider) {
    return new ManageLanguageActivity_MembersInjector(toolbarManagerProvider);
  }

  @Override
  public void injectMembers(ManageLanguageActivity instance) {
    // Only the inherited toolbar field is set; the activity declares no injected members of its
    // own.
    SimpleToolbarActivity_MembersInjector.injectToolbarManager(instance, toolbarManagerProvider.get());
  }
}
