/*
 * Turns the two autocomplete endpoints into app models, sending the signed-in user's cookie header
 * with each query. Both methods return an empty list when the response has no body.
 */
package com.peltador.cooking.features.autocomplete.data

import android.net.Uri
import com.peltador.cooking.integrations.subauth.CookingSubauthClientImpl
import unnamed.SearchTerm
import unnamed.SubAuthClient

class SearchAutocompleteRepo(
  private val service: SearchAutocompleteService,
  private val authProvider: SubAuthClient
) {
  suspend fun getResults(query: String): List<Result> {
    // The provider must be a CookingSubauthClientImpl, or the cast throws ClassCastException
    // before any request is made.
    val cookie =
      (authProvider as CookingSubauthClientImpl).requireRegiUser().regiInfo.nytSCookieHeader
    // Retrofit gives a null body for error responses, so a failed call yields an empty list
    // instead of an exception.
    return service.fetchAutocompleteResults(cookie, query).body()?.mapNotNull {
      val type = when (it.type) {
        "recipe" -> Result.Type.RECIPE
        "collection" -> Result.Type.COLLECTION
        // Other result types are skipped
        else -> return@mapNotNull null
      }
      // Image stays null when img_url is absent.
      val uri = it.imageURL?.let(Uri::parse)
      Result(
        id = it.id,
        name = it.name,
        image = uri,
        type = type,
        numRecipes = it.count
      )
    } ?: emptyList()
  }

  suspend fun getTerms(query: String): List<SearchTerm> {
    val cookie =
      (authProvider as CookingSubauthClientImpl).requireRegiUser().regiInfo.nytSCookieHeader
    return service.fetchAutocompleteTerms(cookie, query).body()?.map {
      SearchTerm(name = it.name)
    } ?: emptyList()
  }
}
