/*
 * Declares a Singleton-scoped object graph built from five modules. The inject methods fill in the
 * members of objects that already exist, such as the application, activities, fragments and view
 * models. The no-argument methods hand out ready objects from the graph. Bindings marked Singleton
 * in those modules are created once per component instance and shared by every caller of that
 * component.
 */
package com.lorvotix.interprefy.application.dagger;

import android.content.Context;

import com.lorvotix.interprefy.application.Interprefy;
import com.lorvotix.interprefy.application.dagger.qualifier.OpenTokApiKey;
import com.lorvotix.interprefy.data.DataLayer;
import com.lorvotix.interprefy.data.PreferenceBean;
import com.lorvotix.interprefy.data.network.interprefy.RestApiBean;
import com.lorvotix.interprefy.data.service.OpenTokService;
import com.lorvotix.interprefy.data.service.OpenTokServiceImpl;
import com.lorvotix.interprefy.data.service.OpenTokSession;
import com.lorvotix.interprefy.model.core.GlobalAppStateBroadcaster;
import com.lorvotix.interprefy.model.data.storage.MutableServiceConfigsStorage;
import com.lorvotix.interprefy.model.service.AppStateBroadcaster;
import com.lorvotix.interprefy.model.service.NotificationService;
import com.lorvotix.interprefy.model.service.ServiceBinder;
import com.lorvotix.interprefy.model.service.ServiceState;
import com.lorvotix.interprefy.ui.AbstractViewModel;
import com.lorvotix.interprefy.ui.activity.base.BaseActivity;
import com.lorvotix.interprefy.ui.fragment.FragmentEnterToken;
import com.lorvotix.interprefy.ui.fragment.base.DaggerFragment;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
    InterprefyAppModule.class,
    NetworkModule.class,
    DataModule.class,
    MiscModule.class,
    UsageStatServiceModule.class,
})
public interface InterprefyAppComponent {

    // Inject methods work on the declared parameter type, so a subclass passed here only gets the
    // fields declared on that type and its supertypes.
    void inject(Interprefy application);

    void inject(DataLayer dataLayer);

    void inject(PreferenceBean preferenceBean);

    void inject(OpenTokServiceImpl openTokService);

    void inject(OpenTokSession openTokSession);

    void inject(AbstractViewModel viewModel);

    void inject(BaseActivity activity);

    void inject(FragmentEnterToken fragmentEnterToken);

    void inject(DaggerFragment daggerFragment);

    DataLayer dataLayer();

    RestApiBean restApiBean();

    MutableServiceConfigsStorage serviceConfigsStorage();

    PreferenceBean providePreferenceBean();

    ServiceBinder<OpenTokService> provideOpenTokServiceBinder();

    Interprefy application();

    // Resolves to the application itself, through the Context binding in InterprefyAppModule.
    Context provideContext();

    // The OpenTokApiKey qualifier makes this resolve to the qualified String binding rather than
    // to any unqualified String.
    @OpenTokApiKey
    String provideOpenTokApiKey();

    GlobalAppStateBroadcaster provideGlobalAppStateBroadcaster();

    AppStateBroadcaster provideAppStateBroadcaster();

    NotificationService provideNotificationService();

    ServiceState provideServiceState();
}
