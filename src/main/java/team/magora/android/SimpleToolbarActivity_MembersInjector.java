/*
 * Dagger members injector for SimpleToolbarActivity. It holds a provider of ToolbarManager, and on
 * each injectMembers call it asks the provider for an instance and writes it into the activity's
 * toolbarManager field.
 */
package team.magora.android;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.magora.android.util.instance.ToolbarManager;

public final class SimpleToolbarActivity_MembersInjector
    implements MembersInjector<SimpleToolbarActivity> {
  private final Provider<ToolbarManager> toolbarManagerProvider;

  public SimpleToolbarActivity_MembersInjector(Provider<ToolbarManager> toolbarManagerProvider) {
    this.toolbarManagerProvider = toolbarManagerProvider;
  }

  public static MembersInjector<SimpleToolbarActivity> create(
      Provider<ToolbarManager> toolbarManagerProvider) {
    return new SimpleToolbarActivity_MembersInjector(toolbarManagerProvider);
  }

  @Override
  public void injectMembers(SimpleToolbarActivity instance) {
    // The provider is asked again on every injection, so whether activities share one manager
    // depends on the provider's scope.
    injectToolbarManager(instance, toolbarManagerProvider.get());
  }

  public static void injectToolbarManager(
      SimpleToolbarActivity instance, ToolbarManager toolbarManager) {
    instance.toolbarManager = toolbarManager;
  }
}
