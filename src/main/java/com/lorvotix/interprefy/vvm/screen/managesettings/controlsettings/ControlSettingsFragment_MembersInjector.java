/*
 * Fills the two injected fields of ControlSettingsFragment. Each injectMembers call takes one
 * instance from each provider and writes it straight into the fragment's package-visible field.
 * The static inject methods let other code set a single field.
 */
package com.lorvotix.interprefy.vvm.screen.managesettings.controlsettings;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ControlSettingsFragment_MembersInjector
    implements MembersInjector<ControlSettingsFragment> {
  /**
   * Provider of the factory the fragment passes to ViewModelProviders.
   */
  private final Provider<ControlSettingsViewModelFactory> viewModelFactoryProvider;

  /**
   * Provider of the permission helper used before a connection test.
   */
  private final Provider<RxPermissions> rxPermissionsProvider;

  public ControlSettingsFragment_MembersInjector(
      Provider<ControlSettingsViewModelFactory> viewModelFactoryProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  public static MembersInjector<ControlSettingsFragment> create(
      Provider<ControlSettingsViewModelFactory> viewModelFactoryProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new ControlSettingsFragment_MembersInjector(viewModelFactoryProvider, rxPermissionsProvider);
  }

  @Override
  public void injectMembers(ControlSettingsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  public static void injectViewModelFactory(ControlSettingsFragment instance,
      ControlSettingsViewModelFactory viewModelFactory) {
    // Plain field write with no null check; a null from a provider is stored as it is.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRxPermissions(ControlSettingsFragment instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
