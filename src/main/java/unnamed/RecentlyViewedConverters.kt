package unnamed

import com.peltador.cooking.common.models.CookingUri
import com.peltador.cooking.common.models.RecipeUri
import com.peltador.cooking.common.models.asCookingUrl
import com.peltador.cooking.common.models.asRecipeUrl

/** Converts between stored recently viewed rows, server cards and the items the screens show. */
object RecentlyViewedConverters {

    /**
     * The row's uri must parse as a recipe uri and its url as a cooking url; otherwise both are
     * built from the recipe id.
     */
    fun toListItem(entity: RecentlyViewedRecipeEntity, savedStore: UserStateManager): RecentlyViewedItem {
        val recipeUri = CookingUri.parseAny(entity.uri) as? RecipeUri ?: RecipeUri.fromRecipeId(entity.recipeId)
        val url = entity.url.asCookingUrl() ?: entity.recipeId.asRecipeUrl()!!
        return RecentlyViewedItem(savedStore.observeSaved(entity.recipeId), entity, recipeUri, url)
    }

    /** A server row at position index of the server's order; it is synced and carries no view time of its own. */
    fun toEntity(recipe: ReferredRecipeCard, index: Int): RecentlyViewedRecipeEntity {
        val card = recipe.recipeModel
        return RecentlyViewedRecipeEntity(
            recipeId = card.id,
            viewedAt = 0L,
            origin = "SERVER",
            pendingSync = false,
            name = card.name,
            byline = card.byline,
            cookTime = card.cookTime,
            avgRating = card.averageRating,
            ratingCount = card.ratingCount,
            imageUrl = card.imageUrl,
            hasVideo = card.hasVideo,
            url = card.url,
            uri = card.uri,
            sortKey = index,
        )
    }
}
