/*
 * Builds and holds the app-wide object graph. A Builder collects the modules, initialize wires the
 * providers once, and the accessor and inject methods then hand out instances or fill fields on
 * objects the caller already created. Providers wrapped in DoubleCheck keep the first instance
 * they make, so every caller of one component shares it. The private get helpers and restApiBean
 * build fresh chains of objects on each call, apart from the cached pieces they pull in. A
 * component can only come from Builder.build, and two components share none of their cached
 * instances.
 */
package com.lorvotix.interprefy.application.dagger;

import android.content.Context;

import com.lorvotix.interprefy.application.Interprefy;
import com.lorvotix.interprefy.data.AppState;
import com.lorvotix.interprefy.data.DataLayer;
import com.lorvotix.interprefy.data.DataLayer_MembersInjector;
import com.lorvotix.interprefy.data.GlobalAppState;
import com.lorvotix.interprefy.data.PreferenceBean;
import com.lorvotix.interprefy.data.network.interprefy.RestApiBean;
import com.lorvotix.interprefy.data.service.OpenTokService;
import com.lorvotix.interprefy.data.service.OpenTokServiceImpl;
import com.lorvotix.interprefy.data.service.OpenTokServiceImpl_MembersInjector;
import com.lorvotix.interprefy.data.service.OpenTokSession;
import com.lorvotix.interprefy.data.service.OpenTokSession_MembersInjector;
import com.lorvotix.interprefy.data.service.Tracker;
import com.lorvotix.interprefy.model.core.GlobalAppStateBroadcaster;
import com.lorvotix.interprefy.model.core.GlobalAppStateNotificationServiceImpl;
import com.lorvotix.interprefy.model.core.OpenTokApiKeyProviderImpl;
import com.lorvotix.interprefy.model.core.SettingsImpl;
import com.lorvotix.interprefy.model.core.utils.AppStateInterpreter;
import com.lorvotix.interprefy.model.core.utils.ServiceStateInterpreter;
import com.lorvotix.interprefy.model.data.storage.MutableServiceConfigsStorage;
import com.lorvotix.interprefy.model.data.storage.memory.DefaultStorage;
import com.lorvotix.interprefy.model.data.transfer.provider.UsageStatProviderImpl;
import com.lorvotix.interprefy.model.data.transfer.source.network.retrofit.RetrofitUsageStatDataSource;
import com.lorvotix.interprefy.model.data.transfer.source.network.retrofit.service.EventServiceProviderImpl;
import com.lorvotix.interprefy.model.data.transfer.source.network.retrofit.service.UsageStatServiceProviderImpl;
import com.lorvotix.interprefy.model.service.AppStateBroadcaster;
import com.lorvotix.interprefy.model.service.BindListenableService_MembersInjector;
import com.lorvotix.interprefy.model.service.NotificationService;
import com.lorvotix.interprefy.model.service.NotificationServiceImpl;
import com.lorvotix.interprefy.model.service.OpenTokServiceBinder;
import com.lorvotix.interprefy.model.service.ServiceBinder;
import com.lorvotix.interprefy.model.service.ServiceState;
import com.lorvotix.interprefy.ui.AbstractViewModel;
import com.lorvotix.interprefy.ui.AbstractViewModel_MembersInjector;
import com.lorvotix.interprefy.ui.activity.base.BaseActivity;
import com.lorvotix.interprefy.ui.activity.base.BaseActivity_MembersInjector;
import com.lorvotix.interprefy.ui.fragment.FragmentEnterToken;
import com.lorvotix.interprefy.ui.fragment.FragmentEnterToken_MembersInjector;
import com.lorvotix.interprefy.ui.fragment.base.DaggerFragment;
import com.lorvotix.interprefy.ui.fragment.base.DaggerFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

import team.magora.android.network.retrofit.AndroidNetworkInfo;
import team.magora.java.network.retrofit.processor.SimpleResponseProcessorImpl;
import team.magora.java.network.retrofit.processor.magora.LeopoldRespExConverter;
import team.magora.java.network.retrofit.processor.magora.LeopoldResponseProcessorImpl;

public final class DaggerInterprefyAppComponent implements InterprefyAppComponent {
  /**
   * Kept after initialize so that methods calling the module directly, such as the API key and
   * audio manager lookups, can reach it.
   */
  private InterprefyAppModule interprefyAppModule;

  private Provider<Interprefy> provideInterprefyApplicationProvider;

  private Provider<OpenTokServiceBinder> provideOpenTokServiceBinderProvider;

  private Provider<PreferenceBean> providePreferenceBeanProvider;

  private Provider<DefaultStorage> provideDefaultStorageProvider;

  /**
   * Plain factory with no DoubleCheck, so each get() asks the module again; it only feeds the API
   * key provider singleton.
   */
  private InterprefyAppModule_ProvideOpenTokApiKeyFactory provideOpenTokApiKeyProvider;

  private InterprefyAppModule_ProvideReserveOpenTokApiKeyFactory provideReserveOpenTokApiKeyProvider;

  private Provider<OpenTokApiKeyProviderImpl> provideOpenTokApiKeyProviderImplProvider;

  private Provider<ServiceState> provideServiceStateProvider;

  private DataModule_ProvidePreferenceStateBehaviorSubjectFactory providePreferenceStateBehaviorSubjectProvider;

  private Provider<DataLayer> provideDataLayerProvider;

  private Provider<SettingsImpl> provideSettingsImplProvider;

  private Provider<AppStateInterpreter> provideAppStateInterpreterProvider;

  private Provider<ServiceStateInterpreter> provideServiceStateInterpreterProvider;

  private Provider<GlobalAppState> provideDefaultGlobalAppStateProvider;

  private InterprefyAppModule_ProvideGlobalAppStateFactory provideGlobalAppStateProvider;

  private Provider<GlobalAppStateNotificationServiceImpl> provideGlobalAppStateNotificationServiceImplProvider;

  /**
   * Module references kept for the per-call helper methods, which invoke module methods directly
   * instead of going through stored providers.
   */
  private MiscModule miscModule;

  private UsageStatServiceModule_ProvideUsageStatServiceBaseUrlFactory provideUsageStatServiceBaseUrlProvider;

  private UsageStatServiceModule_ProvideReserveUsageStatServiceBaseUrlFactory provideReserveUsageStatServiceBaseUrlProvider;

  private Provider<UsageStatServiceProviderImpl> provideUsageStatServiceProviderImplProvider;

  private Provider<AppState> provideDefaultAppStateProvider;

  private InterprefyAppModule_ProvideBehaviorSubjectFactory provideBehaviorSubjectProvider;

  private Provider<NotificationServiceImpl> provideNotificationServiceImplProvider;

  private NetworkModule networkModule;

  /**
   * Private, so it is reached only through Builder.build, which has already checked or defaulted
   * every module that initialize reads.
   */
  private DaggerInterprefyAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wraps the single cached ServiceState on each call. No BehaviorSubject is stored in this class,
   * so each OpenTokServiceImpl injection gets whatever the module returns for that state.
   */
  private BehaviorSubject<ServiceState> getBehaviorSubjectOfServiceState() {
    return InterprefyAppModule_ProvideServiceStateBehaviorSubjectFactory.proxyProvideServiceStateBehaviorSubject(provideServiceStateProvider.get());
  }

  /**
   * Not cached: each call runs the module method again, with the application as its context.
   * getRetrofitUsageStatDataSource reaches this twice, once for each response processor.
   */
  private AndroidNetworkInfo getAndroidNetworkInfo() {
    return MiscModule_ProvideAndroidNetworkInfoFactory.proxyProvideAndroidNetworkInfo(miscModule, provideInterprefyApplicationProvider.get());
  }

  /**
   * Combines two converters from the misc module, one from error codes to exceptions and one from
   * error codes to messages; all three objects are rebuilt on every call.
   */
  private LeopoldRespExConverter getLeopoldRespExConverter() {
    return MiscModule_ProvideLeopoldRespExConverterFactory.proxyProvideLeopoldRespExConverter(miscModule, MiscModule_ProvideUsageStatServiceErrCodeToExceptionConverterFactory.proxyProvideUsageStatServiceErrCodeToExceptionConverter(miscModule), MiscModule_ProvideUsageStatServiceErrCodeToMessageConverterFactory.proxyProvideUsageStatServiceErrCodeToMessageConverter(miscModule));
  }

  private SimpleResponseProcessorImpl getSimpleResponseProcessorImpl() {
    return MiscModule_ProvideSimpleResponseProcessorImplFactory.proxyProvideSimpleResponseProcessorImpl(miscModule, getAndroidNetworkInfo(), getLeopoldRespExConverter());
  }

  /**
   * Takes the same kinds of input as the simple processor, but each helper call builds its own
   * network info and converter, so the two processors share neither.
   */
  private LeopoldResponseProcessorImpl getLeopoldResponseProcessorImpl() {
    return MiscModule_ProvideLeopoldResponseProcessorImplFactory.proxyProvideLeopoldResponseProcessorImpl(miscModule, getAndroidNetworkInfo(), getLeopoldRespExConverter());
  }

  /**
   * Only the usage stat service provider is cached here; both response processors are new on every
   * call.
   */
  private RetrofitUsageStatDataSource getRetrofitUsageStatDataSource() {
    return MiscModule_ProvideRetrofitUsageStatDataSourceFactory.proxyProvideRetrofitUsageStatDataSource(miscModule, provideUsageStatServiceProviderImplProvider.get(), getSimpleResponseProcessorImpl(), getLeopoldResponseProcessorImpl());
  }

  /**
   * Mixes fresh objects (the data source and the token converter) with the shared preference bean
   * and data layer singletons.
   */
  private UsageStatProviderImpl getUsageStatProviderImpl() {
    return MiscModule_ProvideUsageStatProviderFactory.proxyProvideUsageStatProvider(miscModule, getRetrofitUsageStatDataSource(), providePreferenceBeanProvider.get(), MiscModule_ProvideUsageStatTokenDtoToBoConverterFactory.proxyProvideUsageStatTokenDtoToBoConverter(miscModule), provideDataLayerProvider.get());
  }

  /**
   * Builds the whole usage-tracking chain anew, so each call yields a separate Tracker and two
   * OpenTokSession injections never share one.
   */
  private Tracker getTracker() {
    return MiscModule_ProvideSessionUsageTrackerFactory.proxyProvideSessionUsageTracker(miscModule, getUsageStatProviderImpl());
  }

  /**
   * Uses the shared default storage, together with a main and a reserve base URL read from the
   * network module on every call.
   */
  private EventServiceProviderImpl getEventServiceProviderImpl() {
    return NetworkModule_ProvideEventServiceProviderImplFactory.proxyProvideEventServiceProviderImpl(networkModule, provideDefaultStorageProvider.get(), NetworkModule_ProvideServiceBaseUrlFactory.proxyProvideServiceBaseUrl(networkModule), NetworkModule_ProvideReserveServiceBaseUrlFactory.proxyProvideReserveServiceBaseUrl(networkModule));
  }

  /**
   * Order matters here. Each factory receives the provider fields as they stand when create is
   * called, so a provider must be assigned before any step that passes it on. Moving the
   * application provider below the service binder provider, for example, would hand the binder
   * factory a null.
   */
  private void initialize(final Builder builder) {
    this.provideInterprefyApplicationProvider = DoubleCheck.provider(InterprefyAppModule_ProvideInterprefyApplicationFactory.create(builder.interprefyAppModule));
    // The binding state subject factory is passed without DoubleCheck, so the factory itself does
    // no caching.
    this.provideOpenTokServiceBinderProvider = DoubleCheck.provider(InterprefyAppModule_ProvideOpenTokServiceBinderFactory.create((Provider) provideInterprefyApplicationProvider, (Provider) InterprefyAppModule_ProvideBindingStateBehaviorSubjectFactory.create()));
    // Left uncached; only the PreferenceBean built from it is memoized.
    this.providePreferenceStateBehaviorSubjectProvider = DataModule_ProvidePreferenceStateBehaviorSubjectFactory.create(builder.dataModule);
    this.providePreferenceBeanProvider = DoubleCheck.provider(DataModule_ProvidePreferenceBeanFactory.create(builder.dataModule, (Provider) providePreferenceStateBehaviorSubjectProvider));
    this.provideDefaultStorageProvider = DoubleCheck.provider(InterprefyAppModule_ProvideDefaultStorageFactory.create(builder.interprefyAppModule));
    this.provideOpenTokApiKeyProvider = InterprefyAppModule_ProvideOpenTokApiKeyFactory.create(builder.interprefyAppModule);
    this.provideReserveOpenTokApiKeyProvider = InterprefyAppModule_ProvideReserveOpenTokApiKeyFactory.create(builder.interprefyAppModule);
    this.provideOpenTokApiKeyProviderImplProvider = DoubleCheck.provider(InterprefyAppModule_ProvideOpenTokApiKeyProviderImplFactory.create(builder.interprefyAppModule, (Provider) provideDefaultStorageProvider, provideOpenTokApiKeyProvider, provideReserveOpenTokApiKeyProvider));
    // One ServiceState per component. Both provideServiceState and the subject given to
    // OpenTokServiceImpl start from it.
    this.provideServiceStateProvider = DoubleCheck.provider(InterprefyAppModule_ProvideServiceStateFactory.create());
    this.interprefyAppModule = builder.interprefyAppModule;
    this.provideDataLayerProvider = DoubleCheck.provider(DataModule_ProvideDataLayerFactory.create(builder.dataModule));
    this.provideSettingsImplProvider = DoubleCheck.provider(InterprefyAppModule_ProvideSettingsImplFactory.create(builder.interprefyAppModule, (Provider) provideInterprefyApplicationProvider));
    this.provideAppStateInterpreterProvider = DoubleCheck.provider(InterprefyAppModule_ProvideAppStateInterpreterFactory.create(builder.interprefyAppModule));
    this.provideServiceStateInterpreterProvider = DoubleCheck.provider(InterprefyAppModule_ProvideServiceStateInterpreterFactory.create(builder.interprefyAppModule));
    this.provideDefaultGlobalAppStateProvider = DoubleCheck.provider(InterprefyAppModule_ProvideDefaultGlobalAppStateFactory.create());
    // Not cached itself. It reads the cached default GlobalAppState and is passed only to the
    // notification service singleton on the next step.
    this.provideGlobalAppStateProvider = InterprefyAppModule_ProvideGlobalAppStateFactory.create(provideDefaultGlobalAppStateProvider);
    this.provideGlobalAppStateNotificationServiceImplProvider = DoubleCheck.provider(InterprefyAppModule_ProvideGlobalAppStateNotificationServiceImplFactory.create((Provider) provideGlobalAppStateProvider));
    this.miscModule = builder.miscModule;
    this.provideUsageStatServiceBaseUrlProvider = UsageStatServiceModule_ProvideUsageStatServiceBaseUrlFactory.create(builder.usageStatServiceModule);
    this.provideReserveUsageStatServiceBaseUrlProvider = UsageStatServiceModule_ProvideReserveUsageStatServiceBaseUrlFactory.create(builder.usageStatServiceModule);
    // Shares the default storage singleton with the API key provider and the event service, and is
    // given a main and a reserve base URL.
    this.provideUsageStatServiceProviderImplProvider = DoubleCheck.provider(UsageStatServiceModule_ProvideUsageStatServiceProviderImplFactory.create(builder.usageStatServiceModule, (Provider) provideDefaultStorageProvider, provideUsageStatServiceBaseUrlProvider, provideReserveUsageStatServiceBaseUrlProvider));
    // Depends on the preference bean provider, so it must be assigned after it.
    this.provideDefaultAppStateProvider = DoubleCheck.provider(InterprefyAppModule_ProvideDefaultAppStateFactory.create(providePreferenceBeanProvider));
    this.provideBehaviorSubjectProvider = InterprefyAppModule_ProvideBehaviorSubjectFactory.create(provideDefaultAppStateProvider);
    // This one instance backs both provideAppStateBroadcaster and provideNotificationService.
    this.provideNotificationServiceImplProvider = DoubleCheck.provider(InterprefyAppModule_ProvideNotificationServiceImplFactory.create((Provider) provideBehaviorSubjectProvider));
    this.networkModule = builder.networkModule;
  }

  @Override
  public void inject(OpenTokServiceImpl openTokServiceImpl) {
    injectOpenTokServiceImpl(openTokServiceImpl);
  }

  /**
   * Leaves the application as it is; no fields are filled here.
   */
  @Override
  public void inject(Interprefy application) {
  }

  /**
   * Java picks the overload by static type. A FragmentEnterToken passed as a DaggerFragment gets
   * only the data layer and preference bean, not its own fields.
   */
  @Override
  public void inject(DaggerFragment daggerFragment) {
    injectDaggerFragment(daggerFragment);
  }

  /**
   * Leaves the bean as it is. The bean this component hands out is built through the module's
   * constructor call instead.
   */
  @Override
  public void inject(PreferenceBean preferenceBean) {
  }

  @Override
  public void inject(FragmentEnterToken fragmentEnterToken) {
    injectFragmentEnterToken(fragmentEnterToken);
  }

  /**
   * Fills fields on the given instance, which may be the singleton returned by dataLayer().
   */
  @Override
  public void inject(DataLayer dataLayer) {
    injectDataLayer(dataLayer);
  }

  @Override
  public void inject(AbstractViewModel abstractViewModel) {
    injectAbstractViewModel(abstractViewModel);
  }

  @Override
  public void inject(BaseActivity baseActivity) {
    injectBaseActivity(baseActivity);
  }

  @Override
  public void inject(OpenTokSession openTokSession) {
    injectOpenTokSession(openTokSession);
  }

  /**
   * Returns the same cached object as provideNotificationService, seen through the
   * AppStateBroadcaster type.
   */
  @Override
  public AppStateBroadcaster provideAppStateBroadcaster() {
    return provideNotificationServiceImplProvider.get();
  }

  @Override
  public Interprefy application() {
    return provideInterprefyApplicationProvider.get();
  }

  @Override
  public DataLayer dataLayer() {
    return provideDataLayerProvider.get();
  }

  @Override
  public MutableServiceConfigsStorage serviceConfigsStorage() {
    return provideDefaultStorageProvider.get();
  }

  @Override
  public GlobalAppStateBroadcaster provideGlobalAppStateBroadcaster() {
    return provideGlobalAppStateNotificationServiceImplProvider.get();
  }

  @Override
  public NotificationService provideNotificationService() {
    return provideNotificationServiceImplProvider.get();
  }

  /**
   * Built anew on every call, along with its EventServiceProviderImpl; only the default storage
   * inside it is shared.
   */
  @Override
  public RestApiBean restApiBean() {
    return NetworkModule_ProvideRestApiBeanFactory.proxyProvideRestApiBean(networkModule, getEventServiceProviderImpl());
  }

  @Override
  public ServiceBinder<OpenTokService> provideOpenTokServiceBinder() {
    return provideOpenTokServiceBinderProvider.get();
  }

  @Override
  public ServiceState provideServiceState() {
    return provideServiceStateProvider.get();
  }

  /**
   * Calls the module directly each time and does not go through the stored key factory.
   */
  @Override
  public String provideOpenTokApiKey() {
    return InterprefyAppModule_ProvideOpenTokApiKeyFactory.proxyProvideOpenTokApiKey(interprefyAppModule);
  }

  @Override
  public PreferenceBean providePreferenceBean() {
    return providePreferenceBeanProvider.get();
  }

  /**
   * The Context is the cached application instance, the same object that application() returns.
   */
  @Override
  public Context provideContext() {
    return provideInterprefyApplicationProvider.get();
  }

  /**
   * The binder is set through the BindListenableService injector before the OpenTokServiceImpl
   * fields. Every value is a component singleton except the state subject and the audio manager,
   * which are fetched on each call.
   */
  private OpenTokServiceImpl injectOpenTokServiceImpl(OpenTokServiceImpl instance) {
    BindListenableService_MembersInjector.injectServiceBindingListener(instance, provideOpenTokServiceBinderProvider.get());
    OpenTokServiceImpl_MembersInjector.injectPreferenceBean(instance, providePreferenceBeanProvider.get());
    OpenTokServiceImpl_MembersInjector.injectOpenTokApiKeyProvider(instance, provideOpenTokApiKeyProviderImplProvider.get());
    OpenTokServiceImpl_MembersInjector.injectStateSubject(instance, getBehaviorSubjectOfServiceState());
    OpenTokServiceImpl_MembersInjector.injectAudioManager(instance, InterprefyAppModule_ProvideAudioManagerFactory.proxyProvideAudioManager(interprefyAppModule));
    OpenTokServiceImpl_MembersInjector.injectDataLayer(instance, provideDataLayerProvider.get());
    OpenTokServiceImpl_MembersInjector.injectSettings(instance, provideSettingsImplProvider.get());
    OpenTokServiceImpl_MembersInjector.injectAppStateInterpreter(instance, provideAppStateInterpreterProvider.get());
    OpenTokServiceImpl_MembersInjector.injectServiceStateInterpreter(instance, provideServiceStateInterpreterProvider.get());
    return instance;
  }

  private DaggerFragment injectDaggerFragment(DaggerFragment instance) {
    DaggerFragment_MembersInjector.injectDataLayer(instance, provideDataLayerProvider.get());
    DaggerFragment_MembersInjector.injectPreferenceBean(instance, providePreferenceBeanProvider.get());
    return instance;
  }

  /**
   * Sets the DaggerFragment fields first, then its own. The same cached global state service fills
   * both the notification service field and the broadcaster field.
   */
  private FragmentEnterToken injectFragmentEnterToken(FragmentEnterToken instance) {
    DaggerFragment_MembersInjector.injectDataLayer(instance, provideDataLayerProvider.get());
    DaggerFragment_MembersInjector.injectPreferenceBean(instance, providePreferenceBeanProvider.get());
    FragmentEnterToken_MembersInjector.injectGlobalAppStateNotificationService(instance, provideGlobalAppStateNotificationServiceImplProvider.get());
    FragmentEnterToken_MembersInjector.injectGlobalAppStateBroadcaster(instance, provideGlobalAppStateNotificationServiceImplProvider.get());
    FragmentEnterToken_MembersInjector.injectServiceConfigsStorage(instance, provideDefaultStorageProvider.get());
    return instance;
  }

  /**
   * Each injection gets its own RestApiBean from restApiBean(), while the preference bean and
   * storage are the shared singletons.
   */
  private DataLayer injectDataLayer(DataLayer instance) {
    DataLayer_MembersInjector.injectRestApiBean(instance, restApiBean());
    DataLayer_MembersInjector.injectPreferenceBean(instance, providePreferenceBeanProvider.get());
    DataLayer_MembersInjector.injectServiceConfigsStorage(instance, provideDefaultStorageProvider.get());
    return instance;
  }

  private AbstractViewModel injectAbstractViewModel(AbstractViewModel instance) {
    AbstractViewModel_MembersInjector.injectDataLayer(instance, provideDataLayerProvider.get());
    return instance;
  }

  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectPreferenceBean(instance, providePreferenceBeanProvider.get());
    return instance;
  }

  /**
   * The tracker comes from getTracker, so every session gets a separate tracking chain.
   */
  private OpenTokSession injectOpenTokSession(OpenTokSession instance) {
    OpenTokSession_MembersInjector.injectUsageTracker(instance, getTracker());
    return instance;
  }

  /**
   * Collects modules before build. Each setter rejects null at once through checkNotNull, which
   * throws NullPointerException.
   */
  public static final class Builder {
    private DataModule dataModule;

    private InterprefyAppModule interprefyAppModule;

    private UsageStatServiceModule usageStatServiceModule;

    private MiscModule miscModule;

    private NetworkModule networkModule;

    private Builder() {
    }

    /**
     * Three modules must be supplied, or build throws IllegalStateException naming the missing
     * class. The usage stat and misc modules are created with no-argument constructors when
     * absent.
     */
    public InterprefyAppComponent build() {
      if (interprefyAppModule == null) {
        throw new IllegalStateException(InterprefyAppModule.class.getCanonicalName() + " must be set");
      }
      if (dataModule == null) {
        throw new IllegalStateException(DataModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      if (usageStatServiceModule == null) {
        this.usageStatServiceModule = new UsageStatServiceModule();
      }
      if (miscModule == null) {
        this.miscModule = new MiscModule();
      }
      return new DaggerInterprefyAppComponent(this);
    }

    public Builder interprefyAppModule(InterprefyAppModule interprefyAppModule) {
      this.interprefyAppModule = Preconditions.checkNotNull(interprefyAppModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder miscModule(MiscModule miscModule) {
      this.miscModule = Preconditions.checkNotNull(miscModule);
      return this;
    }

    public Builder usageStatServiceModule(UsageStatServiceModule usageStatServiceModule) {
      this.usageStatServiceModule = Preconditions.checkNotNull(usageStatServiceModule);
      return this;
    }
  }
}
