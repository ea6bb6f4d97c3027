/*
 * Fills OpenTokSession's usageTracker field from a Dagger Provider, calling get() on each
 * injectMembers call. OpenTokSession's constructor needs this field set before it registers itself
 * as the tracker's listener.
 */
package com.lorvotix.interprefy.data.service;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenTokSession_MembersInjector implements MembersInjector<OpenTokSession> {
  private final Provider<Tracker> usageTrackerProvider;

  public OpenTokSession_MembersInjector(Provider<Tracker> usageTrackerProvider) {
    this.usageTrackerProvider = usageTrackerProvider;
  }

  public static MembersInjector<OpenTokSession> create(Provider<Tracker> usageTrackerProvider) {
    return new OpenTokSession_MembersInjector(usageTrackerProvider);
  }

  @Override
  public void injectMembers(OpenTokSession instance) {
    injectUsageTracker(instance, usageTrackerProvider.get());
  }

  public static void injectUsageTracker(OpenTokSession instance, Tracker usageTracker) {
    instance.usageTracker = usageTracker;
  }
}
