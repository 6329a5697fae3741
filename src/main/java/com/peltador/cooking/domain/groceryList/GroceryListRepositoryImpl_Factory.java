/*
 * Builds grocery list repositories from a lazily supplied network data source. Each get call reads
 * the wrapped provider, casts its value to GroceryListNetworkDataSource and passes it to
 * newInstance, which always constructs a new GroceryListRepositoryImpl.
 */
package com.peltador.cooking.domain.groceryList;

import com.peltador.cooking.network.groceryList.GroceryListNetworkDataSource;

import unnamed.Provider3;

public final class GroceryListRepositoryImpl_Factory implements Provider3 {
   /**
    * Supplies the data source; it is read on every get call, not once at creation.
    */
   private final Provider3 dataSourceProvider;

   private GroceryListRepositoryImpl_Factory(Provider3 dataSourceProvider) {
      this.dataSourceProvider = dataSourceProvider;
   }

   public static GroceryListRepositoryImpl_Factory create(Provider3 dataSourceProvider) {
      return new GroceryListRepositoryImpl_Factory(dataSourceProvider);
   }

   public static GroceryListRepositoryImpl newInstance(GroceryListNetworkDataSource source) {
      return new GroceryListRepositoryImpl(source);
   }

   @Override
   public GroceryListRepositoryImpl get() {
      // The cast fails with ClassCastException if the provider yields anything other than a
      // GroceryListNetworkDataSource.
      return newInstance((GroceryListNetworkDataSource)this.dataSourceProvider.get());
   }
}
