/*
 * Builds a single lenient Gson, so some malformed JSON still parses, with custom type adapters
 * registered for four types, and hands it out through provideGson. The builder is fully configured
 * during construction, and the Gson is created from it right after, so every provideGson call
 * returns that same instance.
 */
package com.peltador.cooking.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import unnamed.EmptyHandler
import unnamed.GsonProvider
import unnamed.Interceptor
import unnamed.Logger
import unnamed.ZeroArgFunction

/**
 * As a data class, its equality and hashing depend only on the interceptors supplier.
 */
data class CookingCoreBaseDependencies(
  private val interceptors: ZeroArgFunction<List<Interceptor>>
) : GsonProvider {

  /**
   * GSON serialization setup
   */
  private val gsonBuilder: GsonBuilder =
    com.google.gson.GsonBuilder().setLenient()
    .registerTypeAdapter(
        com.peltador.cooking.rest.modelsLegacy.CollectableLegacy::class.java,
        com.peltador.cooking.rest.modelsLegacy.CollectableSerializer(
          Logger::info
        )
      )
    .registerTypeAdapter(
        com.peltador.cooking.common.models.SubscriptionInfo::class.java,
        com.peltador.cooking_subauth.models.SubscriptionInfoDeserializer(
          Logger::info
        )
      )
    .registerTypeAdapter(
        com.peltador.cooking_network.groceryList.CheckRecipeExistsInGroceryListResponse::class.java,
        com.peltador.cooking_network.groceryList.CheckRecipeExistsInGroceryListResponseDeserializer(
          Logger::info
        )
      )
      .registerTypeAdapter(
          com.peltador.cooking.rest.models.PersonalizedRecResponse::class.java,
          com.peltador.cooking.rest.models.PersonalizedRecSerializer
      )

  /**
   * Created from the builder after all adapters are registered; changes to gsonBuilder afterwards
   * would not reach this instance.
   */
  private val gson: Gson = gsonBuilder.create()

  override fun provideGson(): Gson {
    return gson
  }

  private val emptyHandler =
    object : EmptyHandler {}

}
