/*
 * Wires the application-wide objects. State holders start as BehaviorSubjects seeded with default
 * AppState, GlobalAppState and ServiceState values, and the nested binding module exposes those
 * subjects as plain Subject types and the concrete services under their interfaces. The default
 * AppState is derived from the PreferenceBean, so building it needs the room and current sessions
 * to be readable. NotificationServiceImpl stands behind four interfaces and DefaultStorage behind
 * two, so within a component each group shares one Singleton instance. API keys are read from the
 * static environment configuration in Interprefy at the moment they are requested.
 */
package com.lorvotix.interprefy.application.dagger;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;

import com.lorvotix.interprefy.application.Interprefy;
import com.lorvotix.interprefy.application.dagger.qualifier.OpenTokApiKey;
import com.lorvotix.interprefy.application.dagger.qualifier.ReserveOpenTokApiKey;
import com.lorvotix.interprefy.data.AppState;
import com.lorvotix.interprefy.data.ChannelConnection;
import com.lorvotix.interprefy.data.GlobalAppState;
import com.lorvotix.interprefy.data.PreferenceBean;
import com.lorvotix.interprefy.data.TransitionState;
import com.lorvotix.interprefy.data.service.OnServiceStateChangeListener;
import com.lorvotix.interprefy.data.service.OpenTokService;
import com.lorvotix.interprefy.model.core.GlobalAppStateBroadcaster;
import com.lorvotix.interprefy.model.core.GlobalAppStateNotificationService;
import com.lorvotix.interprefy.model.core.GlobalAppStateNotificationServiceImpl;
import com.lorvotix.interprefy.model.core.OpenTokApiKeyProvider;
import com.lorvotix.interprefy.model.core.OpenTokApiKeyProviderImpl;
import com.lorvotix.interprefy.model.core.Settings;
import com.lorvotix.interprefy.model.core.SettingsImpl;
import com.lorvotix.interprefy.model.core.object.AudioOutputTarget;
import com.lorvotix.interprefy.model.core.utils.AppStateInterpreter;
import com.lorvotix.interprefy.model.core.utils.ServiceStateInterpreter;
import com.lorvotix.interprefy.model.data.storage.MutableServiceConfigsStorage;
import com.lorvotix.interprefy.model.data.storage.ServiceConfigsStorage;
import com.lorvotix.interprefy.model.data.storage.memory.DefaultStorage;
import com.lorvotix.interprefy.model.service.AppStateBroadcaster;
import com.lorvotix.interprefy.model.service.BindingState;
import com.lorvotix.interprefy.model.service.NotificationService;
import com.lorvotix.interprefy.model.service.NotificationServiceImpl;
import com.lorvotix.interprefy.model.service.OpenTokServiceBinder;
import com.lorvotix.interprefy.model.service.ServiceBinder;
import com.lorvotix.interprefy.model.service.ServiceBindingListener;
import com.lorvotix.interprefy.model.service.ServiceState;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Singleton;

/**
 * Must be built with the running application instance, because the Interprefy, Application and
 * AudioManager bindings all come from the instance held here.
 */
@Module(includes = InterprefyAppModule.AppBindingModule.class)
public final class InterprefyAppModule {

    private final Interprefy application;

    public InterprefyAppModule(Interprefy application) {
        this.application = application;
    }

    @Provides
    public AudioManager provideAudioManager() {
        // Not scoped, so each request asks the application for the audio system service again; the
        // cast relies on AUDIO_SERVICE yielding an AudioManager.
        return (AudioManager) application.getSystemService(Context.AUDIO_SERVICE);
    }

    @Provides
    @Singleton
    public Interprefy provideInterprefyApplication() {
        return application;
    }

    @Provides
    public Application provideApplication(Interprefy interprefy) {
        // The Interprefy parameter is ignored and the field is returned, which is the same object
        // the Singleton binding above hands out.
        return application;
    }

    @Provides
    @Singleton
    SettingsImpl provideSettingsImpl(Context context) {
        return new SettingsImpl(context);
    }

    @Provides
    @Singleton
    AppStateInterpreter provideAppStateInterpreter() {
        return new AppStateInterpreter();
    }

    @Provides
    @Singleton
    ServiceStateInterpreter provideServiceStateInterpreter() {
        return new ServiceStateInterpreter();
    }

    @Provides
    @Singleton
    static NotificationServiceImpl provideNotificationServiceImpl(Subject<AppState> behaviorSubject) {
        return new NotificationServiceImpl(behaviorSubject);
    }

    @Provides
    @Singleton
    static GlobalAppStateNotificationServiceImpl provideGlobalAppStateNotificationServiceImpl(
            Subject<GlobalAppState> behaviorSubject) {
        return new GlobalAppStateNotificationServiceImpl(behaviorSubject);
    }

    /**
     * Unscoped, so every request creates a fresh subject that replays defaultAppState to new
     * subscribers until another value is emitted.
     */
    @Provides
    static BehaviorSubject<GlobalAppState> provideGlobalAppState(GlobalAppState defaultAppState) {
        return BehaviorSubject.createDefault(defaultAppState);
    }

    @Provides
    static BehaviorSubject<AppState> provideBehaviorSubject(AppState defaultAppState) {
        return BehaviorSubject.createDefault(defaultAppState);
    }

    @Provides
    static BehaviorSubject<ServiceState> provideServiceStateBehaviorSubject(ServiceState serviceState) {
        return BehaviorSubject.createDefault(serviceState);
    }

    /**
     * Created without a seed, so subscribers receive nothing until the first BindingState is
     * emitted, unlike the three seeded subjects.
     */
    @Provides
    static BehaviorSubject<BindingState> provideBindingStateBehaviorSubject() {
        return BehaviorSubject.create();
    }

    @Provides
    @Singleton
    static OpenTokServiceBinder provideOpenTokServiceBinder(Context context,
                                                            Subject<BindingState> bindingStateSubject) {
        return new OpenTokServiceBinder(context, bindingStateSubject);
    }

    @Provides
    @Singleton
    static GlobalAppState provideDefaultGlobalAppState() {
        // The default global state carries null as its only constructor argument.
        return new GlobalAppState(null);
    }

    @Provides
    @Singleton
    static AppState provideDefaultAppState(PreferenceBean preferenceBean) {
        // Example: a room with three sessions gives a session count of 3. All four channel
        // connections start as NONE, the transition as NONE, audio goes to the earpiece and both
        // flags are false. getRoom() is dereferenced three times, so a null room throws a
        // NullPointerException while the graph is being built.
        return new AppState(
                preferenceBean.getRoom().getUserRole(),
                preferenceBean.getRoom().getSessions().size(),
                preferenceBean.getRoom().hasFloorSession(),
                preferenceBean.getCurrentMainSession(),
                preferenceBean.getCurrentAuxSession(),
                ChannelConnection.NONE,
                ChannelConnection.NONE,
                ChannelConnection.NONE,
                ChannelConnection.NONE,
                null,
                TransitionState.NONE,
                AudioOutputTarget.EARPIECE,
                false,
                false,
                null);
    }

    @Provides
    @Singleton
    static ServiceState provideServiceState() {
        // Uses the same values as the last ten arguments of the default AppState, so both start
        // from matching connection, transition and audio settings.
        return new ServiceState(
                ChannelConnection.NONE,
                ChannelConnection.NONE,
                ChannelConnection.NONE,
                ChannelConnection.NONE,
                null,
                TransitionState.NONE,
                AudioOutputTarget.EARPIECE,
                false,
                false,
                null);
    }

    @Provides
    @OpenTokApiKey
    String provideOpenTokApiKey() {
        // Not scoped, so the key is read from Interprefy.envConfig on each request and follows
        // whatever default environment that static configuration holds at that time.
        return Interprefy.envConfig.defaultEnvironment().getOpenTokApiKey();
    }

    @Provides
    @ReserveOpenTokApiKey
    String provideReserveOpenTokApiKey() {
        // Works like the default key, but reads the reserve environment; the ReserveOpenTokApiKey
        // qualifier keeps the two Strings apart.
        return Interprefy.envConfig.reserveEnvironment().getOpenTokApiKey();
    }

    @Provides
    @Singleton
    OpenTokApiKeyProviderImpl provideOpenTokApiKeyProviderImpl(ServiceConfigsStorage serviceConfigsStorage,
                                                               @OpenTokApiKey String defaultApiKey,
                                                               @ReserveOpenTokApiKey String reserveApiKey) {
        // Storage arrives through the ServiceConfigsStorage binding, which is the Singleton
        // DefaultStorage, together with both qualified keys.
        return new OpenTokApiKeyProviderImpl(serviceConfigsStorage, defaultApiKey, reserveApiKey);
    }

    @Provides
    @Singleton
    DefaultStorage provideDefaultStorage() {
        // There is one DefaultStorage per component. It is reachable as both ServiceConfigsStorage
        // and MutableServiceConfigsStorage through the last two bindings, so writes through one
        // are visible through the other.
        return new DefaultStorage();
    }

    /**
     * Binds methods carry no code of their own. Each one maps a type to an implementation provided
     * elsewhere, so the implementation's scope decides whether instances are shared.
     */
    @Module
    public interface AppBindingModule {

        /**
         * NotificationServiceImpl is also the OnServiceStateChangeListener, so service state
         * changes reach the same object that is exposed as AppStateBroadcaster and
         * NotificationService.
         */
        @Binds
        OnServiceStateChangeListener bindToNotificationService(NotificationServiceImpl notificationService);

        @Binds
        Settings bindToSettingsImpl(SettingsImpl settings);

        @Binds
        AppStateBroadcaster bindBroadcasterToNotificationServiceImpl(NotificationServiceImpl notificationService);

        @Binds
        GlobalAppStateBroadcaster bindBroadcasterToGlobalAppStateNotificationServiceImpl(GlobalAppStateNotificationServiceImpl notificationService);

        @Binds
        NotificationService bindToNotificationServiceImpl(NotificationServiceImpl notificationService);

        @Binds
        GlobalAppStateNotificationService bindToGlobalAppStateNotificationServiceImpl(GlobalAppStateNotificationServiceImpl notificationService);

        /**
         * Makes every Context request resolve to the application, including the ones given to
         * SettingsImpl and OpenTokServiceBinder.
         */
        @Binds
        Context bindToInterprefyApplication(Interprefy application);

        /**
         * These Subject bindings let consumers depend on Subject while receiving the
         * BehaviorSubject built above; they add no scope, so each request still gets a new
         * subject.
         */
        @Binds
        Subject<GlobalAppState> bindGlobalToBehaviorSubject(BehaviorSubject<GlobalAppState> subject);

        @Binds
        Subject<AppState> bindToBehaviorSubject(BehaviorSubject<AppState> subject);

        @Binds
        Subject<ServiceState> bindToServiceStateBehaviorSubject(BehaviorSubject<ServiceState> subject);

        /**
         * The same Singleton binder serves as both the binding listener and the ServiceBinder.
         */
        @Binds
        ServiceBindingListener<OpenTokService> bindListenerToOpenTokServiceBinder(OpenTokServiceBinder serviceBinder);

        @Binds
        ServiceBinder<OpenTokService> bindToOpenTokServiceBinder(OpenTokServiceBinder serviceBinder);

        @Binds
        Subject<BindingState> bindToBindingStateBehaviorSubject(BehaviorSubject<BindingState> subject);

        @Binds
        OpenTokApiKeyProvider bindOpenTokApiKeyProviderToOpenTokApiKeyProviderImpl(OpenTokApiKeyProviderImpl provider);

        @Binds
        ServiceConfigsStorage bindServiceConfigStorageToDefaultStorage(DefaultStorage defaultStorage);
        @Binds
        MutableServiceConfigsStorage bindMutableServiceConfigStorageToDefaultStorage(DefaultStorage defaultStorage);
    }

}
