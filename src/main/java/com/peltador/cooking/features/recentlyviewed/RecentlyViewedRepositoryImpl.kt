/*
 * Keeps a Room-backed list of recently viewed recipes in step with a GraphQL source.
 * refreshFromNetwork replaces every stored row with a fresh page of 20. markRecipeViewed writes a
 * local row before scheduling the server update. upsertServerPage stores each server item with its
 * position, then the cursor for the next page.
 */
package com.peltador.cooking.features.recentlyviewed

import android.net.Uri

import androidx.room.util.performSuspending

import com.peltador.cooking.common.models.CookingUri
import com.peltador.cooking.common.models.CookingUrl
import com.peltador.cooking.common.models.RecipeUri
import com.peltador.cooking.common.models.asCookingUrl
import com.peltador.cooking.common.models.asRecipeUrl
import com.peltador.cooking.integrations.localstorage.dao.RecentlyViewedDao
import com.peltador.cooking.integrations.localstorage.dao.RecentlyViewedDao_Impl
import com.peltador.cooking.schema.datasource.impl.RecentlyViewedGraphqlDataSource

import unnamed.Logger
import unnamed.RecentlyViewedConverters
import unnamed.RecentlyViewedItem
import unnamed.RecentlyViewedLoader
import unnamed.RecentlyViewedPage
import unnamed.RecentlyViewedRecipeEntity
import unnamed.RecentlyViewedRemoteKeys
import unnamed.RecentlyViewedResult
import unnamed.RecentlyViewedScheduler
import unnamed.RecipeMetadata
import unnamed.UserStateManager

class RecentlyViewedRepositoryImpl(
  val remoteSource: RecentlyViewedGraphqlDataSource,
  val localDao: RecentlyViewedDao,
  val scheduler: RecentlyViewedScheduler,
  val recipeLookup: UserStateManager,
) {

  // Serves the locally stored list when there is one, otherwise loads a page from the server and stores it.
  suspend fun fetchRecentlyViewed(count: Int): Any? {
    // The count limits how many stored rows RecentlyViewedLoader reads.
    val local: List<RecentlyViewedRecipeEntity> =
      performSuspending((localDao as RecentlyViewedDao_Impl).db, true, false, RecentlyViewedLoader(count))
    if (!local.isEmpty()) {
      val lookup = recipeLookup
      val items = local.map { entity ->
        val recipeId = entity.recipeId
        // Each item carries the saved status that recipeLookup reports for its recipe id.
        val status = lookup.observeSaved(recipeId)
        val uri = Uri.parse(entity.uri)
        val parsedUri = CookingUri.parseAny(uri)
        var recipeUri: RecipeUri? = null
        // A uri that parses as another CookingUri kind is logged and dropped, and an unparseable
        // one is dropped silently. Either way the item falls back to a RecipeUri built from the
        // recipe id.
        if (parsedUri != null) {
          recipeUri = parsedUri as? RecipeUri
          if (recipeUri == null) {
            val message = "nyt uri '" + uri + "' is a " + parsedUri::class.simpleName +
              " but caller expects a " + RecipeUri::class.simpleName
            Logger.warn(message)
          }
        }
        if (recipeUri == null) {
          recipeUri = RecipeUri.fromRecipeId(recipeId)
        }
        // A stored url that does not read as a CookingUrl is replaced by one built from the recipe
        // id; the !! throws if the id yields no url.
        var url: CookingUrl? = entity.url.asCookingUrl()
        if (url == null) {
          url = recipeId.asRecipeUrl()!!
        }
        RecentlyViewedItem(status, entity, recipeUri, url)
      }
      return RecentlyViewedResult(items)
    }
    // A null server page returns null and leaves the database untouched.
    val page = remoteSource.fetchRecentlyViewed(count, null, true) ?: return null
    upsertServerPage(page)
    return page
  }

  suspend fun markRecipeViewed(recipeId: Long, metadata: RecipeMetadata) {
    val viewedAt = System.currentTimeMillis()
    // Rows written here are marked with origin LOCAL and pendingSync true and get sortKey -1,
    // unlike the rows upsertServerPage builds through RecentlyViewedConverters.toEntity.
    val entity = RecentlyViewedRecipeEntity(
      recipeId = recipeId,
      viewedAt = viewedAt,
      origin = "LOCAL",
      pendingSync = true,
      name = metadata.title,
      byline = metadata.byline,
      imageUrl = metadata.imageUrl,
      hasVideo = metadata.hasVideo,
      cookTime = metadata.totalTime,
      avgRating = metadata.rating,
      ratingCount = metadata.ratingCount,
      url = metadata.url,
      uri = metadata.uri,
      sortKey = -1,
    )
    (localDao as RecentlyViewedDao_Impl).markViewed(recipeId, viewedAt, entity)
    // The server is told only after the local row has been upserted.
    scheduler.enqueueMarkViewed(recipeId)
  }

  suspend fun refreshFromNetwork() {
    // Old rows are deleted only after a page arrives, so a null fetch keeps the stored list. For
    // example, a 20-item page clears the table and stores its items at positions 0 to 19.
    val page = remoteSource.fetchRecentlyViewed(20, null, true) ?: return
    (localDao as RecentlyViewedDao_Impl).deleteAll()
    upsertServerPage(page)
  }

  suspend fun upsertServerPage(page: RecentlyViewedPage) {
    // Each item is passed with its recipe id and its 0-based position in the page. The remote
    // keys, holding endCursor and hasNextPage, are written only after all items.
    page.items.forEachIndexed { index, recipe ->
      (localDao as RecentlyViewedDao_Impl).reconcileOrUpsert(recipe.recipeId, index, RecentlyViewedConverters.toEntity(recipe, index))
    }
    (localDao as RecentlyViewedDao_Impl).upsertItem(RecentlyViewedRemoteKeys(nextCursor = page.endCursor, hasNextPage = page.hasNextPage))
  }

  /** The stored rows page by page, for the recently viewed screen. */
  fun pagingSource() = (localDao as RecentlyViewedDao_Impl).pagingSource()
}
