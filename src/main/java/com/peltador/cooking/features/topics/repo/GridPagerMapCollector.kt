package com.peltador.cooking.features.topics.repo

import android.net.Uri
import androidx.paging.PagingData
import androidx.paging.map
import com.peltador.cooking.common.models.CookingUri
import com.peltador.cooking.common.models.RecipeUri
import com.peltador.cooking.common.models.asRecipeUrl
import kotlinx.coroutines.flow.FlowCollector

class GridPagerMapCollector(
  private val downstream: FlowCollector<PagingData<RecipeCard>>,
  private val repository: TopicRepositoryImpl,
) : FlowCollector<PagingData<TopicRecipeEntity>> {
  override suspend fun emit(
    value: PagingData<TopicRecipeEntity>,
  ) {
    val mapped: PagingData<RecipeCard> = value.map { entity: TopicRecipeEntity ->
      val rawId = entity.recipeId
      // The card id comes from the resolver, while the raw recipe id is kept as slug and feeds
      // both the URI fallback and the URL.
      val legacyVariantId = repository.resolver.resolve(rawId)
      val uriString = entity.recipeUri
      val parsedUri = Uri.parse(uriString)
      // A stored URI that is not a recipe URI is reported and replaced by one built from the id.
      val cookingUri = CookingUri.parseAny(parsedUri)?.let { parsed ->
        (parsed as? RecipeUri) ?: run {
          val actual = parsed::class.simpleName
          val expected = RecipeUri::class.simpleName
          ErrorLogger.log("nyt uri '$parsedUri' is a $actual but caller expects a $expected")
          null
        }
      } ?: RecipeUri.fromRecipeId(rawId)
      // A null URL throws IllegalStateException inside the page mapping instead of producing a
      // card without a URL.
      val recipeUrl = rawId.asRecipeUrl()
        ?: error("Failed to build recipe URL for id=$rawId")
      // A summary needs both average and count, so a row with only one of them shows no rating.
      val ratingSummary: RatingSummary? =
        if ((entity.avgRating != null) && (entity.ratingCount != null)) {
          RatingSummary(
            avgRating = entity.avgRating.toInt(),
            totalRatings = entity.ratingCount.toInt(),
          )
        } else {
          null
        }
      // Without an image URL there is no image info, whatever credit or caption the row holds.
      val imageInfo: MediaLinkInfo? = entity.imageUrl?.let { url ->
        MediaLinkInfo(
          credit = entity.imageCredit,
          caption = entity.imageCaption,
          url = url,
        )
      }
      RecipeCommentItem(
        id = legacyVariantId,
        slug = rawId,
        recipeUri = cookingUri,
        recipeUrl = recipeUrl,
        title = entity.name,
        creator = entity.byline,
        timeRaw = entity.cookTime,
        ratingData = ratingSummary,
        imageDetails = imageInfo,
        isVideoAvailable = entity.hasVideo,
      )
    }
    downstream.emit(mapped)
  }
}
