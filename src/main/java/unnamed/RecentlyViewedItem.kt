package unnamed

import com.peltador.cooking.common.models.CookingUrl
import com.peltador.cooking.common.models.RecipeUri
import kotlinx.coroutines.flow.StateFlow

/**
 * One stored recently viewed recipe as the screens show it: whether it is in the recipe box, the
 * stored row, and the recipe's uri and web url.
 */
data class RecentlyViewedItem(
    val saved: StateFlow<Boolean>,
    val entity: RecentlyViewedRecipeEntity,
    val recipeUri: RecipeUri,
    val url: CookingUrl,
)
