/*
 * Assembles the subauth library setup for the cooking app from injected network pieces, the stored
 * environment choice and app resources, and returns the built SubauthSetup. The request, session
 * and user-agent interceptors are placed at the front of the interceptor list, and the same list
 * is given to both the builder and the DispatchThunk. The setup and ready callbacks, the
 * session-change function and each plugin in the injected set are attached before build is called.
 */
package com.peltador.cooking.integrations.subauth.di;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.common.collect.ImmutableSet;
import com.peltador.android.logging.remote.stream.LoggingRemoteStreamManager;
import com.peltador.android.subauth.core.api.setup.SubauthSetup;
import com.peltador.android.subauth.core.database.userdata.subscription.UserSubscriptionProduct;
import com.peltador.android.subauth.core.purr.network.Environment;
import com.peltador.cooking.R;
import com.peltador.cooking.Secrets;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import unnamed.SessionInterceptor;
import unnamed.RetrySettings;
import unnamed.AppPalettes;
import unnamed.DispatchThunk;
import unnamed.HttpClientImpl;
import unnamed.AppPalette;
import unnamed.UserAgentInterceptor;
import unnamed.RequestInterceptor;
import unnamed.ViewModelScopes;
import unnamed.PreferencesProvider;
import unnamed.SubauthPlugin;
import unnamed.SubauthHost;
import unnamed.TypedSubscription;
import unnamed.NetworkConfig;

public final class SubauthSetupModule implements TypedSubscription {
    public static SubauthSetup buildSubauthSetup(Application application, NetworkConfig networkConfig, HttpClientImpl httpClientImpl, UserAgentInterceptor userAgentInterceptor, SessionInterceptor sessionInterceptor, RequestInterceptor requestInterceptor, SubauthHost subauthHost, LoggingRemoteStreamManager loggingRemoteStreamManager, ImmutableSet immutableSet, Function1 onSessionChanged) {
        AppPalette palette = AppPalettes.current;
        ArrayList interceptors = CollectionsKt.s0(httpClientImpl.interceptors);
        // Inserting at indexes 0, 1 and 2 puts these three ahead of every interceptor already in
        // the list, in exactly this order. Reordering these calls changes their positions in the
        // list.
        interceptors.add(0, requestInterceptor);
        interceptors.add(1, sessionInterceptor);
        interceptors.add(2, userAgentInterceptor);
        SubauthSetup.Builder builder = new SubauthSetup.Builder(null);
        builder.application = application;
        builder.networkConfig = networkConfig;
        builder.interceptors = interceptors;
        builder.dataDomeKey = Secrets.DATADOME_KEY.getValue();
        builder.dispatchThunk = new DispatchThunk(interceptors, loggingRemoteStreamManager);
        builder.interceptors = interceptors;
        builder.onSetupAction = new SubauthBridgeModule$provideSubauth$builder$2(application, null);
        builder.onReadyAction = new SubauthBridgeModule$provideSubauth$builder$3(application, null);
        SharedPreferences preferences = PreferencesProvider.getDefault(application);
        Environment environment = ViewModelScopes.readEnvironment(preferences);
        // When no environment is stored, the setup falls back to Environment.PRODUCTION, so an
        // install without a saved choice uses production.
        builder.environment = environment == null ? Environment.PRODUCTION : environment;
        // The LIRE client id is read from a string resource, so it can differ between builds
        // without any code change.
        String string = application.getString(R.string.lire_client_id);
        builder.lireClientId = string;
        builder.host = subauthHost;
        builder.clientName = "example-android-cooking";
        builder.retrySettings = new RetrySettings();
        // The duration and its unit must be read together: 21600 seconds is 21600 / 3600 = 6 hours
        // of local user-data caching.
        builder.localUserDataCacheDurationUnit = TimeUnit.SECONDS;
        builder.localUserDataCacheDuration = 21600L;
        builder.purchaseType = UserSubscriptionProduct.Cooking.INSTANCE;
        builder.onSessionChanged = onSessionChanged;
        // Each plugin from the injected set is appended to builder.plugins in the set's iteration
        // order, and an empty set adds none.
        for (SubauthPlugin plugin : (ImmutableSet<SubauthPlugin>) immutableSet) {
            builder.plugins.add(plugin);
        }
        return builder.build();
    }
}
