package com.peltador.cooking.features.topics.repo

import android.net.Uri
import androidx.paging.PagingData
import androidx.paging.map
import com.peltador.cooking.common.models.CookingUri
import com.peltador.cooking.common.models.RecipeUri
import com.peltador.cooking.common.models.asRecipeUrl
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Logger
import unnamed.RealCard
import unnamed.TopicRecipeEntity

class GridPagerMapCollector(
  private val downstream: FlowCollector<PagingData<RealCard>>,
  private val repository: TopicRepositoryImpl,
) : FlowCollector<PagingData<TopicRecipeEntity>> {
  override suspend fun emit(
    value: PagingData<TopicRecipeEntity>,
  ) {
    val mapped: PagingData<RealCard> = value.map { entity: TopicRecipeEntity ->
      val rawId = entity.recipeId
      // The card's saved state comes from the resolver, while the raw recipe id feeds both the
      // URI fallback and the URL.
      val savedState = repository.resolver.observeSaveState(rawId)
      val uriString = entity.recipeUri
      val parsedUri = Uri.parse(uriString)
      // A stored URI that is not a recipe URI is reported and replaced by one built from the id.
      val cookingUri = CookingUri.parseAny(parsedUri)?.let { parsed ->
        (parsed as? RecipeUri) ?: run {
          val actual = parsed::class.simpleName
          val expected = RecipeUri::class.simpleName
          Logger.warn("nyt uri '$parsedUri' is a $actual but caller expects a $expected")
          null
        }
      } ?: RecipeUri.fromRecipeId(rawId)
      // A null URL throws IllegalStateException inside the page mapping instead of producing a
      // card without a URL.
      val recipeUrl = rawId.asRecipeUrl()
        ?: error("Failed to build recipe URL for id=$rawId")
      // A card shows a rating only with both average and count.
      val hasRating = entity.avgRating != null && entity.ratingCount != null
      RealCard(
        recipeId = rawId,
        image = entity.imageUrl?.let(Uri::parse),
        name = entity.name.orEmpty(),
        byline = entity.byline.orEmpty(),
        averageRating = if (hasRating) entity.avgRating else null,
        ratingCount = if (hasRating) entity.ratingCount else 0,
        cookTime = entity.cookTime,
        saved = savedState,
        hasVideo = entity.hasVideo,
        url = recipeUrl.uri,
        uri = cookingUri.toString(),
      )
    }
    downstream.emit(mapped)
  }
}
