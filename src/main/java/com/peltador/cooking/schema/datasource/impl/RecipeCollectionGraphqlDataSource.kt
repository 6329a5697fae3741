/*
 * Loads a recipe collection by id with a network-first policy. It checks that the server's href
 * parses to a RecipeCollectionUri that matches the one asked for, then packs the collection, that
 * uri and its web url into a RecipeCollectionResult. Mismatches and missing pieces are only
 * logged, and the result is still returned.
 */
package com.peltador.cooking.schema.datasource.impl

import android.net.Uri
import com.apollographql.cache.normalized.FetchPolicy
import com.peltador.cooking.common.models.CookingUri
import com.peltador.cooking.common.models.RecipeCollectionUri
import com.peltador.cooking.common.models.asCookingUrl
import com.peltador.cooking.schema.datasource.RecipeCollectionSorting
import com.peltador.cooking.schema.type.RecipeCollectionSort
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional.Present
import unnamed.GraphqlRecipeCardCollectionQuery
import unnamed.RecipeCollectionInfo
import unnamed.RecipeCollectionResult
import unnamed.RecipeMapper
import unnamed.applyFetchPolicy
import unnamed.LogUtil.logError

class RecipeCollectionGraphqlDataSource(
  private val apolloClient: ApolloClient,
  val mapper: RecipeMapper,
) {
  /**
   * Uses the uri's string form as the id and keeps the uri itself for the check against the
   * server's answer.
   */
  suspend fun fetchRecipeCollection(
    uri: RecipeCollectionUri,
    sorting: RecipeCollectionSorting?,
  ): RecipeCollectionResult? = fetchRecipeCollection(uri.toString(), sorting, uri)

  /**
   * The collection of this id (a collection link's id or its nyt:// uri); [uri] is the uri asked
   * for, when the caller knows it, and the result carries the one the server names.
   */
  suspend fun fetchRecipeCollection(
    id: String,
    sorting: RecipeCollectionSorting?,
    uri: RecipeCollectionUri? = null,
  ): RecipeCollectionResult? {
    // Each sorting maps to the server sort of the same name. A null sorting sends no sort
    // argument, and first is never sent.
    val graphqlSorting = when (sorting) {
      RecipeCollectionSorting.EDITORIALLY_CURATED ->
        RecipeCollectionSort.EDITORIALLY_CURATED
      RecipeCollectionSorting.HIGHEST_RATED ->
        RecipeCollectionSort.HIGHEST_RATED
      RecipeCollectionSorting.QUICKEST ->
        RecipeCollectionSort.QUICKEST
      RecipeCollectionSorting.MOST_RECENT ->
        RecipeCollectionSort.MOST_RECENT
      null -> null
    }
    val graphqlQuery = GraphqlRecipeCardCollectionQuery(
      id = id,
      sort = graphqlSorting?.let(::Present) ?: Absent,
      first = Absent,
    )
    val call = apolloClient.query(graphqlQuery)
    call.applyFetchPolicy(fetchPolicy = FetchPolicy.NetworkFirst)
    val response = call.execute()
    val collection = response
      .data
      ?.collection
      ?: return null
    val info = collection.info
    // The href is parsed into a typed uri. A parse that yields some other CookingUri kind is
    // logged and then treated as no uri.
    val infoUri = Uri.parse(info.href)
    val infoUriParsedByteScript = CookingUri.parseAny(infoUri)
    val infoUriParsedNyt: RecipeCollectionUri? = if (infoUriParsedByteScript == null) {
      null
    } else if (infoUriParsedByteScript is RecipeCollectionUri) {
      infoUriParsedByteScript
    } else {
      val message = "nyt uri '$infoUri' is a " +
        "${infoUriParsedByteScript::class.simpleName} but caller expects a " +
        RecipeCollectionUri::class.simpleName
      logError(message, message)
      null
    }
    // This check runs only when the caller passed a uri. A difference is logged but does not stop
    // the result.
    if (uri != null && infoUriParsedNyt != uri) {
      val message = "we queried for $uri but received $infoUriParsedNyt, weird"
      logError(message, message)
    }
    val infoUrl = info.url?.asCookingUrl()
    if (infoUrl == null) {
      val message = "missing url for $uri"
      logError(message, message)
    }
    // The caller's uri wins over the server's when both exist. The result's uri is therefore null
    // only when no uri was passed and the href did not parse to a collection uri.
    return RecipeCollectionResult(
      collection = RecipeCollectionInfo(
        uri = uri ?: infoUriParsedNyt,
        info = info,
        url = infoUrl,
      ),
      data = collection,
      dataSource = this,
    )
  }
}
