/*
 * Supplies a GraphQLHeadersHolder by calling ApolloModule.provideGraphQLHeadersHolder with
 * SharedPreferences taken from a provider. get() fetches the preferences on each call and routes
 * them through the static provideGraphQLHeadersHolder. That method can also be called directly
 * when the module and preferences are already in hand. The holder is null-checked before it is
 * returned.
 */
package com.peltador.android.apollo.di;

import android.content.SharedPreferences;

import com.peltador.android.apollo.GraphQLHeadersHolder;

import unnamed.DependencyFactory;
import unnamed.DependencyProvider;
import unnamed.InjectionChecks;

public final class ApolloModule_ProvideGraphQLHeadersHolderFactory implements DependencyFactory<GraphQLHeadersHolder> {
    private final ApolloModule module;
    private final DependencyProvider<SharedPreferences> sharedPreferencesProvider;

    public ApolloModule_ProvideGraphQLHeadersHolderFactory(ApolloModule apolloModule, DependencyProvider<SharedPreferences> sharedPreferencesProvider) {
        this.module = apolloModule;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static ApolloModule_ProvideGraphQLHeadersHolderFactory create(ApolloModule apolloModule, DependencyProvider<SharedPreferences> sharedPreferencesProvider) {
        return new ApolloModule_ProvideGraphQLHeadersHolderFactory(apolloModule, sharedPreferencesProvider);
    }

    public static GraphQLHeadersHolder provideGraphQLHeadersHolder(ApolloModule apolloModule, SharedPreferences sharedPreferences) {
        GraphQLHeadersHolder provideGraphQLHeadersHolder = apolloModule.provideGraphQLHeadersHolder(sharedPreferences);
        // A null from the module method is handed to InjectionChecks.checkNotNull, with a message
        // naming the non-@Nullable contract, instead of being returned to the caller.
        InjectionChecks.checkNotNull(provideGraphQLHeadersHolder, "Cannot return null from a non-@Nullable @Provides method");
        return provideGraphQLHeadersHolder;
    }

    @Override
    public GraphQLHeadersHolder get() {
        return provideGraphQLHeadersHolder(this.module, this.sharedPreferencesProvider.get());
    }
}
