/*
 * Prepares a GraphQL client builder for the Samizdat endpoint. It sets the environment string and
 * a client factory that wraps the auth, logging and header interceptors. It also sets a header
 * store backed by the application's SharedPreferences and an init block bound to the application.
 * Finally it adds the subauth client's middleware to the builder's middleware list and marks the
 * builder enabled.
 */
package com.peltador.cooking.schema.di;

import android.app.Application;
import android.content.SharedPreferences;

import com.peltador.android.subauth.core.api.setup.SubauthSetup;

import java.util.Objects;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import unnamed.ApolloClientBuilder;
import unnamed.ApolloSubscriptionMiddleware;
import unnamed.ClientFactory;
import unnamed.HeaderInterceptor;
import unnamed.Interceptor;
import unnamed.LoggingInterceptor;
import unnamed.PreferencesProvider;
import unnamed.ProgramHeadersStore;
import unnamed.TypedSubscription;

public final class SamizdatApolloModule implements TypedSubscription {
    public static ApolloClientBuilder provideSamizdatApolloBuilder(Application application, LoggingInterceptor loggingInterceptor, HeaderInterceptor headerInterceptor, Interceptor authInterceptor, SubauthSetup subauthSetup, String environmentRepo) {
        // Reading the field initializes GraphqlModule.
        Set<String> names = GraphqlModule.names;
        SharedPreferences preferences = PreferencesProvider.get(application);
        // The builder starts blank, and each of the following assignments fills one of its
        // settings before it is returned.
        final ApolloClientBuilder builder = new ApolloClientBuilder(null);

        builder.environment = environmentRepo;
        builder.clientFactory = new ClientFactory(authInterceptor, loggingInterceptor, headerInterceptor);
        // If PreferencesProvider returned null, requireNonNull throws a NullPointerException here,
        // before the builder is returned.
        builder.headersStore = new ProgramHeadersStore(Objects.requireNonNull(preferences));
        builder.initBlock = new GraphqlModule$provideSamizdatApolloBuilder$2(application, null);
        // The middleware is read from the client of the given subauth setup, so that setup must
        // already have a client.
        ApolloSubscriptionMiddleware middleware = subauthSetup.getClient().getMiddleware();
        builder.middlewares = CollectionsKt.c0(builder.middlewares, middleware);
        builder.enabled = true;
        return builder;
    }
}
