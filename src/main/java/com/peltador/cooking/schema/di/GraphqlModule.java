/*
 * Provides GraphQL clients and builders for dependency injection. One method takes a builder, adds
 * an interceptor configured for user content, builds the client and starts a background coroutine
 * with the auth client and the new client before returning it. The other creates a builder from
 * the application's default shared preferences, a transport, an initializer and a cookie
 * interceptor backed by the auth client's cookie manager. The builder method returns the builder
 * without building it.
 */
package com.peltador.cooking.schema.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.peltador.android.internal.auth.graphql.GraphQlEnvironment;
import com.peltador.android.subauth.core.api.setup.SubAuthClient;
import com.peltador.android.subauth.core.auth.cookies.AuthCookieManager;

import java.util.Objects;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import unnamed.ConfiguredInterceptor;
import unnamed.CookieInterceptor;
import unnamed.CoroutineUtils;
import unnamed.GraphqlClient;
import unnamed.GraphqlClientBuilder;
import unnamed.GraphqlHttpClient;
import unnamed.GraphqlOptions;
import unnamed.Interceptor2;
import unnamed.LaunchScope;
import unnamed.PreferenceManagerCompat;
import unnamed.PreferencesStore;
import unnamed.Provider3;
import unnamed.SetDefaults;
import unnamed.TransportFactory;

public abstract class GraphqlModule implements Provider3 {

    public static GraphqlClient provideApolloClientForUserContent(GraphqlClientBuilder okHttpBuilder, Context context, SubAuthClient subauth, LaunchScope scope, String graphqlUrl) {
        Set cacheResolver = SetDefaults.DEFAULT;
        GraphqlModule$CacheConfig name_usercontent_cachedModel = GraphqlModule$CacheConfig.UserContent;
        // The interceptor is added before build() runs, which lets the built client include it;
        // its arguments are the user-content cache config, the given GraphQL URL and the
        // production URL string from resources.
        okHttpBuilder.apolloInterceptors.add(new ConfiguredInterceptor(name_usercontent_cachedModel, context, graphqlUrl, context.getString(GraphQlEnvironment.PRODUCTION.getUrlRes()), 1));
        GraphqlClient apolloClient = okHttpBuilder.build();
        // The coroutine is only launched, not awaited, so the client is returned before that work
        // finishes.
        CoroutineUtils.launch(scope, null, null, new GraphqlModule$provideApolloClientForUserContent$1(subauth, apolloClient, null), 3);
        return apolloClient;
    }

    public static GraphqlClientBuilder provideSamizdatApolloBuilder(Application application, GraphqlHttpClient httpClient, GraphqlOptions options, Interceptor2 interceptors, SubAuthClient subauth, String httpClientBaseUrl) {
        Set cacheResolver = SetDefaults.DEFAULT;
        // The default shared preferences back the builder's preferences store; requireNonNull
        // below throws NullPointerException if none are returned.
        SharedPreferences sharedPreferences = PreferenceManagerCompat.getDefaultSharedPreferences(application);
        GraphqlClientBuilder serverUrl = new GraphqlClientBuilder();
        serverUrl.baseUrl = httpClientBaseUrl;
        serverUrl.transport = new TransportFactory(interceptors, httpClient, options, 7);
        serverUrl.preferencesStore = new PreferencesStore(Objects.requireNonNull(sharedPreferences));
        serverUrl.initializer = new GraphqlModule$provideSamizdatApolloBuilder$2(application, null);
        // The cast assumes the auth client's cookie manager is an AuthCookieManager and throws
        // ClassCastException otherwise.
        AuthCookieManager control = (AuthCookieManager) subauth.getCookieManager();
        // The interceptors list is replaced with the result of c0 on the existing list and a new
        // cookie interceptor, not changed in place.
        serverUrl.httpInterceptors = CollectionsKt.c0(serverUrl.httpInterceptors, new CookieInterceptor(control, 0));
        serverUrl.configured = true;
        return serverUrl;
    }
}
