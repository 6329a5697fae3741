/*
 * Supplies GroceryListNetworkDataSource objects to a dependency-injection graph: create stores two
 * providers, and each get call reads an ApiClient and a SubAuthClient from them and passes both to
 * newInstance, which only calls the constructor.
 */
package com.peltador.cooking.network.groceryList;

import unnamed.ApiClient;
import unnamed.Provider3;
import unnamed.SubAuthClient;

public final class GroceryListNetworkDataSource_Factory implements Provider3 {
    private final Provider3 retrofitConfigurationProvider;
    private final Provider3 subAuthClientProvider;

    private GroceryListNetworkDataSource_Factory(Provider3 retrofitConfigurationProvider, Provider3 subAuthClientProvider) {
        this.retrofitConfigurationProvider = retrofitConfigurationProvider;
        this.subAuthClientProvider = subAuthClientProvider;
    }

    public static GroceryListNetworkDataSource_Factory create(Provider3 retrofitConfigurationProvider, Provider3 subAuthClientProvider) {
        return new GroceryListNetworkDataSource_Factory(retrofitConfigurationProvider, subAuthClientProvider);
    }

    public static GroceryListNetworkDataSource newInstance(ApiClient retrofitConfiguration, SubAuthClient subAuthClient) {
        return new GroceryListNetworkDataSource(retrofitConfiguration, subAuthClient);
    }

    @Override
    public GroceryListNetworkDataSource get() {
        // Both providers are read on every get call. Either cast throws a ClassCastException here
        // if its provider yields an object of another type.
        return newInstance((ApiClient) this.retrofitConfigurationProvider.get(), (SubAuthClient) this.subAuthClientProvider.get());
    }
}
