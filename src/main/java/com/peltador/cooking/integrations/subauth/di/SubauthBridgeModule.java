/*
 * Assembles the SubauthClient for the app from injected parts. It builds one interceptor list that
 * the builder and the ActionInvoker share. It then fills the builder with config, keys, handlers
 * and an environment read from preferences, appends every action in the injected set, and returns
 * builder.build().
 */
package com.peltador.cooking.integrations.subauth.di;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.common.collect.ImmutableSet;
import com.peltador.android.logging.remote.stream.RemoteLogStream;
import com.peltador.android.subauth.core.api.setup.SubauthBuilder;
import com.peltador.android.subauth.core.api.setup.SubauthClient;
import com.peltador.android.subauth.core.database.userdata.subscription.UserSubscriptionProduct;
import com.peltador.android.subauth.core.purr.network.Environment;
import com.peltador.cooking.R;
import com.peltador.cooking.Secrets;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import unnamed.ActionInvoker;
import unnamed.AppInterceptor;
import unnamed.BuildConfigProvider;
import unnamed.BuildInfo;
import unnamed.CallEventListener;
import unnamed.DefaultPreferences;
import unnamed.EntitlementRestOverrideInterceptor;
import unnamed.EnvironmentPrefs;
import unnamed.GdprVestInterceptor;
import unnamed.Interceptor2;
import unnamed.NetworkClient;
import unnamed.Provider3;
import unnamed.RemoteConfigResolver;
import unnamed.SubauthActions;

public abstract class SubauthBridgeModule implements Provider3 {
    public static SubauthClient provideSubauth(Application application, RemoteConfigResolver remoteConfigResolver,
            CallEventListener explain, AppInterceptor appInterceptor, GdprVestInterceptor gdprVestInterceptor,
            Interceptor2 wvVestInterceptor, EntitlementRestOverrideInterceptor entitlementRestOverrideInterceptor,
            RemoteLogStream remoteLogs, ImmutableSet gameplanClient, Function1 provideUiid) {
        BuildInfo buildInfo = BuildConfigProvider.buildConfig;
        // App interceptors go ahead of the shared ones
        ArrayList interceptors = CollectionsKt.s0(explain.interceptors);
        // Inserting at indexes 0, 1, 2 in this order yields [wvVest, gdprVest, app, then explain's
        // interceptors in their own order]. On an empty copy, add(2, ...) run before the other two
        // would throw IndexOutOfBoundsException.
        interceptors.add(0, wvVestInterceptor);
        interceptors.add(1, gdprVestInterceptor);
        interceptors.add(2, appInterceptor);
        SubauthBuilder builder = new SubauthBuilder();
        builder.application = application;
        builder.remoteConfig = remoteConfigResolver;
        builder.interceptors = interceptors;
        builder.dataDomeKey = Secrets.DATADOME_KEY.value();
        // The ActionInvoker gets the same list object as the builder, so both see the same
        // interceptors in the same order.
        builder.actionInvoker = new ActionInvoker(23, interceptors, remoteLogs);
        builder.interceptors = interceptors;
        builder.primaryAppHandler = new SubauthBridgeModule$provideSubauth$builder$2(application, null);
        builder.secondaryAppHandler = new SubauthBridgeModule$provideSubauth$builder$3(application, null);
        SharedPreferences preferences = DefaultPreferences.get(application);
        Environment environment = EnvironmentPrefs.readEnvironment(preferences);
        // A null environment from preferences falls back to PRODUCTION.
        builder.environment = environment == null ? Environment.PRODUCTION : environment;
        String lireClientId = application.getString(R.string.lire_client_id);
        builder.lireClientId = lireClientId;
        builder.entitlementOverrideInterceptor = entitlementRestOverrideInterceptor;
        builder.appName = "example-android-cooking";
        builder.networkClient = new NetworkClient(application);
        // Refresh every six hours
        builder.refreshTimeUnit = TimeUnit.SECONDS;
        // The value is counted in refreshTimeUnit units: 21600 seconds = 6 × 3600 s, so the unit
        // and the interval must change together.
        builder.refreshInterval = 21600L;
        builder.subscriptionProduct = UserSubscriptionProduct.Cooking.INSTANCE;
        builder.uuidProvider = provideUiid;
        // The set is cast unchecked, so an element that is not a SubauthActions fails with
        // ClassCastException here. ImmutableSet iterates in insertion order, so actions are added
        // in that order.
        for (SubauthActions action : (ImmutableSet<SubauthActions>) gameplanClient) {
            builder.actions.add(action);
        }
        return builder.build();
    }
}
