/*
 * Turns a prepared client builder into a user-content GraphQL client. It adds a cache-config
 * initializer to the builder, then builds the client. After that it launches a coroutine in the
 * given scope with the subauth setup and the new client. The client is returned right away,
 * without waiting for that coroutine.
 */
package com.peltador.cooking.schema.di;

import android.content.Context;

import com.peltador.android.internal.auth.graphql.GraphQlEnvironment;
import com.peltador.android.subauth.core.api.setup.SubauthSetup;

import java.util.Set;

import unnamed.ApolloClient;
import unnamed.ApolloClientBuilder;
import unnamed.CacheConfigInitializer;
import unnamed.CoroutineScopeOwner;
import unnamed.CoroutineUtilsKt;
import unnamed.TypedSubscription;

public final class UserContentApolloModule implements TypedSubscription {
    public static ApolloClient provideUserContentApolloClient(ApolloClientBuilder builder, Context application, SubauthSetup subauthSetup, CoroutineScopeOwner defaultScope, String environmentRepo) {
        // Reading the field initializes GraphqlModule.
        Set<String> names = GraphqlModule.names;
        // The URL always comes from the PRODUCTION entry's string resource, while environmentRepo
        // is passed separately to the initializer.
        String uri = application.getString(GraphQlEnvironment.PRODUCTION.getUrlRes());
        ApolloClientBuilder $this$apply = builder;

        // The initializer is added to the caller's builder itself, so it stays in that builder's
        // initializers list after this call.
        $this$apply.initializers.add(new CacheConfigInitializer(GraphqlModule.CacheConfig.UserContent, application, environmentRepo, uri));
        ApolloClient client = $this$apply.build();
        // The launch returns at once, and the coroutine runs in defaultScope alongside the caller.
        CoroutineUtilsKt.launchInContextDefaults(defaultScope, null, null, new GraphqlModule$provideApolloClientForUserContent$1(subauthSetup, client, null), 3);
        return client;
    }
}
