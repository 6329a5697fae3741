/*
 * Builds GroceryListUseCase objects on demand from a wrapped repository provider. Each get call
 * reads the provider, casts its value to GroceryListRepository and constructs a new use case
 * through newInstance.
 */
package com.peltador.cooking.domain.groceryList;

import unnamed.Provider3;

public final class GroceryListUseCase_Factory implements Provider3 {
   private final Provider3 groceryListRepositoryProvider;

   private GroceryListUseCase_Factory(Provider3 groceryListRepositoryProvider) {
      this.groceryListRepositoryProvider = groceryListRepositoryProvider;
   }

   public static GroceryListUseCase_Factory create(Provider3 groceryListRepositoryProvider) {
      return new GroceryListUseCase_Factory(groceryListRepositoryProvider);
   }

   public static GroceryListUseCase newInstance(GroceryListRepository repository) {
      return new GroceryListUseCase(repository);
   }

   @Override
   public GroceryListUseCase get() {
      // The provider is read again on every call, so the use case gets whatever repository the
      // provider hands out at that moment.
      return newInstance((GroceryListRepository)this.groceryListRepositoryProvider.get());
   }
}
