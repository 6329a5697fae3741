/*
 * Sends a "recipe" viewed record for the signed-in user's regi id and cookie header, and raises
 * non-success responses as exceptions.
 */
package com.peltador.cooking.features.recentlyviewed.rest

import com.peltador.cooking.integrations.subauth.CookingSubauthClientImpl
import com.peltador.cooking_network.service.requests.RecentlyViewedRequestBody
import retrofit2.HttpException
import unnamed.RetrofitConfiguration
import unnamed.SubAuthClient

internal class RecentlyViewedRestDataSource(
  private val api: RetrofitConfiguration,
  private val authProvider: SubAuthClient
) {
  suspend fun markRecipeViewed(recipeId: Long) {
    // A regi user session must exist before the request can carry its id and cookie header.
    val session = (authProvider as CookingSubauthClientImpl).requireRegiUser()
    val regiInfo = session.regiInfo
    val response = api.service
        .recentlyViewed(
          regiInfo.regiId,
          regiInfo.nytSCookieHeader,
          RecentlyViewedRequestBody(recipeId, "recipe")
        )
    // Retrofit returns non-2xx responses normally, so this throw is what makes them reach the
    // caller as failures.
    if (!response.isSuccessful) {
      throw HttpException(response)
    }
  }
}
