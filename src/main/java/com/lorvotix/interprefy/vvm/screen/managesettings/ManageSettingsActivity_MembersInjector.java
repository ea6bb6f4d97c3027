/*
 * Fills a ManageSettingsActivity's injected fields. It holds a provider for the toolbar manager,
 * and on each injectMembers call it fetches one instance and hands it to the base class's
 * injector.
 */
package com.lorvotix.interprefy.vvm.screen.managesettings;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.magora.android.SimpleToolbarActivity_MembersInjector;
import team.magora.android.util.instance.ToolbarManager;

public final class ManageSettingsActivity_MembersInjector
    implements MembersInjector<ManageSettingsActivity> {
  private final Provider<ToolbarManager> toolbarManagerProvider;

  public ManageSettingsActivity_MembersInjector(Provider<ToolbarManager> toolbarManagerProvider) {
    this.toolbarManagerProvider = toolbarManagerProvider;
  }

  public static MembersInjector<ManageSettingsActivity> create(
      Provider<ToolbarManager> toolbarManagerProvider) {
    return new ManageSettingsActivity_MembersInjector(toolbarManagerProvider);
  }

  @Override
  public void injectMembers(ManageSettingsActivity instance) {
    // The provider is asked anew on every call, so its scoping decides whether activities share
    // one toolbar manager.
    SimpleToolbarActivity_MembersInjector.injectToolbarManager(instance, toolbarManagerProvider.get());
  }
}
