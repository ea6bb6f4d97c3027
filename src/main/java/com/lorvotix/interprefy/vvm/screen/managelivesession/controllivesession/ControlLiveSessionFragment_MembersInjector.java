/*
 * Sets the four @Inject fields of ControlLiveSessionFragment from Dagger providers. The providers
 * arrive through the constructor or create(). injectMembers then asks each provider for a value
 * and assigns it straight to the fragment's package-private field, in declaration order. The
 * static inject methods let one field be set without building an injector.
 */
package com.lorvotix.interprefy.vvm.screen.managelivesession.controllivesession;

import com.lorvotix.interprefy.model.service.CommunicationServiceView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.magora.android.utils.instance.ViewUtils;

public final class ControlLiveSessionFragment_MembersInjector implements MembersInjector<ControlLiveSessionFragment> {
  /**
   * Providers are stored, not values, so each injectMembers call fetches again. Whether that gives
   * a shared or a new instance depends on how the provider is bound.
   */
  private final Provider<ViewUtils> viewUtilsProvider;

  private final Provider<ControlLiveSessionViewModelFactory> viewModelFactoryProvider;

  private final Provider<CommunicationServiceView> communicationServiceViewProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public ControlLiveSessionFragment_MembersInjector(Provider<ViewUtils> viewUtilsProvider,
      Provider<ControlLiveSessionViewModelFactory> viewModelFactoryProvider,
      Provider<CommunicationServiceView> communicationServiceViewProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.viewUtilsProvider = viewUtilsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.communicationServiceViewProvider = communicationServiceViewProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  public static MembersInjector<ControlLiveSessionFragment> create(
      Provider<ViewUtils> viewUtilsProvider,
      Provider<ControlLiveSessionViewModelFactory> viewModelFactoryProvider,
      Provider<CommunicationServiceView> communicationServiceViewProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new ControlLiveSessionFragment_MembersInjector(viewUtilsProvider,
        viewModelFactoryProvider, communicationServiceViewProvider, rxPermissionsProvider);
  }

  @Override
  public void injectMembers(ControlLiveSessionFragment instance) {
    // Pulls a value from each provider and hands it to the matching static setter below.
    injectViewUtils(instance, viewUtilsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCommunicationServiceView(instance, communicationServiceViewProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  public static void injectViewUtils(ControlLiveSessionFragment instance, ViewUtils viewUtils) {
    // Direct field assignment is why the fragment's injected fields cannot be private.
    instance.viewUtils = viewUtils;
  }

  public static void injectViewModelFactory(ControlLiveSessionFragment instance,
      ControlLiveSessionViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectCommunicationServiceView(ControlLiveSessionFragment instance,
      CommunicationServiceView communicationServiceView) {
    instance.communicationServiceView = communicationServiceView;
  }

  public static void injectRxPermissions(ControlLiveSessionFragment instance,
      RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
