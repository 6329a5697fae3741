/*
 * Builds GroceryListNetworkDataSource objects on demand: get asks the two stored providers for a
 * RetrofitConfiguration and a CookingSubAuthClient, then hands both to newInstance, which calls
 * the data source's constructor.
 */
package com.peltador.cooking_network.groceryList;

import com.peltador.cooking.integrations.subauth.CookingSubAuthClient;

import unnamed.Factory;
import unnamed.Provider;
import unnamed.RetrofitConfiguration;

public final class GroceryListNetworkDataSource_Factory implements Factory<GroceryListNetworkDataSource> {
  private final Provider<RetrofitConfiguration> retrofitConfigurationProvider;

  private final Provider<CookingSubAuthClient> subAuthClientProvider;

  public GroceryListNetworkDataSource_Factory(
      Provider<RetrofitConfiguration> retrofitConfigurationProvider,
      Provider<CookingSubAuthClient> subAuthClientProvider) {
    this.retrofitConfigurationProvider = retrofitConfigurationProvider;
    this.subAuthClientProvider = subAuthClientProvider;
  }

  @Override
  public GroceryListNetworkDataSource get() {
    // The providers are read on every call, not once at construction, so each get uses whatever
    // instances the providers return at that moment.
    return newInstance(retrofitConfigurationProvider.get(), subAuthClientProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static GroceryListNetworkDataSource_Factory create(
      Provider<RetrofitConfiguration> retrofitConfigurationProvider,
      Provider<CookingSubAuthClient> subAuthClientProvider) {
    return new GroceryListNetworkDataSource_Factory(retrofitConfigurationProvider, subAuthClientProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the data source without going through
   * providers.
   */
  public static GroceryListNetworkDataSource newInstance(
      RetrofitConfiguration retrofitConfiguration, CookingSubAuthClient subAuthClient) {
    return new GroceryListNetworkDataSource(retrofitConfiguration, subAuthClient);
  }
}
