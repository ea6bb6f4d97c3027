/*
 * Adapts ControlSessionFlowModule.provideCommunicationServiceImpl to the Factory interface. It
 * stores nine providers, one per module parameter. On get() it resolves them all and hands the
 * results to the module method, which builds the service from the binder, initial state, state
 * subject, notification service, interpreter and four commands. The static proxy builds the same
 * object from arguments already in hand.
 */
package com.lorvotix.interprefy.vvm.flow.controlsession;

import com.lorvotix.interprefy.data.service.OpenTokService;
import com.lorvotix.interprefy.model.core.utils.AppStateInterpreter;
import com.lorvotix.interprefy.model.service.CommunicationServiceImpl;
import com.lorvotix.interprefy.model.service.NotificationService;
import com.lorvotix.interprefy.model.service.ServiceBinder;
import com.lorvotix.interprefy.model.service.ServiceState;
import com.lorvotix.interprefy.model.service.command.ChangeSessionCommand;
import com.lorvotix.interprefy.model.service.command.ConnectService;
import com.lorvotix.interprefy.model.service.command.DisconnectCommand;
import com.lorvotix.interprefy.model.service.command.TestConnectionQuality;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

import javax.inject.Provider;

public final class ControlSessionFlowModule_ProvideCommunicationServiceImplFactory implements Factory<CommunicationServiceImpl> {
  /**
   * The nine provider fields mirror the module method's parameters in order and stay unresolved
   * until get().
   */
  private final Provider<ServiceBinder<OpenTokService>> serviceBinderProvider;

  /**
   * The state passed here and the seed of the state subject both come from the one unqualified
   * ServiceState binding; whether they are the same object depends on that binding's scope.
   */
  private final Provider<ServiceState> unboundServiceStateProvider;

  private final Provider<Subject<ServiceState>> serviceStateSubjectProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<AppStateInterpreter> appStateInterpreterProvider;

  private final Provider<ConnectService> connectServiceProvider;

  private final Provider<DisconnectCommand> disconnectCommandProvider;

  private final Provider<TestConnectionQuality> testConnectionQualityProvider;

  private final Provider<ChangeSessionCommand> changeSessionCommandProvider;

  /**
   * Only stores the providers, so constructing the factory triggers no dependency construction.
   */
  public ControlSessionFlowModule_ProvideCommunicationServiceImplFactory(
      Provider<ServiceBinder<OpenTokService>> serviceBinderProvider,
      Provider<ServiceState> unboundServiceStateProvider,
      Provider<Subject<ServiceState>> serviceStateSubjectProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<AppStateInterpreter> appStateInterpreterProvider,
      Provider<ConnectService> connectServiceProvider,
      Provider<DisconnectCommand> disconnectCommandProvider,
      Provider<TestConnectionQuality> testConnectionQualityProvider,
      Provider<ChangeSessionCommand> changeSessionCommandProvider) {
    this.serviceBinderProvider = serviceBinderProvider;
    this.unboundServiceStateProvider = unboundServiceStateProvider;
    this.serviceStateSubjectProvider = serviceStateSubjectProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.appStateInterpreterProvider = appStateInterpreterProvider;
    this.connectServiceProvider = connectServiceProvider;
    this.disconnectCommandProvider = disconnectCommandProvider;
    this.testConnectionQualityProvider = testConnectionQualityProvider;
    this.changeSessionCommandProvider = changeSessionCommandProvider;
  }

  @Override
  public CommunicationServiceImpl get() {
    // Each call resolves the nine providers in parameter order, from serviceBinder through
    // changeSessionCommand, and builds a new CommunicationServiceImpl. One service per component
    // comes from the binding's scope, not from this factory. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(ControlSessionFlowModule.provideCommunicationServiceImpl(serviceBinderProvider.get(), unboundServiceStateProvider.get(), serviceStateSubjectProvider.get(), notificationServiceProvider.get(), appStateInterpreterProvider.get(), connectServiceProvider.get(), disconnectCommandProvider.get(), testConnectionQualityProvider.get(), changeSessionCommandProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory on every call; unlike the argument-free interpreter factory, it holds
   * per-component providers, so there is no shared instance.
   */
  public static ControlSessionFlowModule_ProvideCommunicationServiceImplFactory create(
      Provider<ServiceBinder<OpenTokService>> serviceBinderProvider,
      Provider<ServiceState> unboundServiceStateProvider,
      Provider<Subject<ServiceState>> serviceStateSubjectProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<AppStateInterpreter> appStateInterpreterProvider,
      Provider<ConnectService> connectServiceProvider,
      Provider<DisconnectCommand> disconnectCommandProvider,
      Provider<TestConnectionQuality> testConnectionQualityProvider,
      Provider<ChangeSessionCommand> changeSessionCommandProvider) {
    return new ControlSessionFlowModule_ProvideCommunicationServiceImplFactory(serviceBinderProvider, unboundServiceStateProvider, serviceStateSubjectProvider, notificationServiceProvider, appStateInterpreterProvider, connectServiceProvider, disconnectCommandProvider, testConnectionQualityProvider, changeSessionCommandProvider);
  }

  /**
   * Builds the service from ready-made arguments with the same null check.
   */
  public static CommunicationServiceImpl proxyProvideCommunicationServiceImpl(
      ServiceBinder<OpenTokService> serviceBinder, ServiceState unboundServiceState,
      Subject<ServiceState> serviceStateSubject, NotificationService notificationService,
      AppStateInterpreter appStateInterpreter, ConnectService connectService,
      DisconnectCommand disconnectCommand, TestConnectionQuality testConnectionQuality,
      ChangeSessionCommand changeSessionCommand) {
    return Preconditions.checkNotNull(ControlSessionFlowModule.provideCommunicationServiceImpl(serviceBinder, unboundServiceState, serviceStateSubject, notificationService, appStateInterpreter, connectService, disconnectCommand, testConnectionQuality, changeSessionCommand), "Cannot return null from a non-@Nullable @Provides method");
  }
}
