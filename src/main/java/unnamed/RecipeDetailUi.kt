package unnamed

import com.peltador.cooking.common.models.RecipeUri
import com.peltador.cooking.recipeDetail.models.RecipeScaleOption

/**
 * The recipe as the recipe screen shows it, in the first commit's form (RecipeDetailUI's fields, which
 * RecipeTaskInvoker and ResultMapper pass in this order): its ingredients and steps (in the chosen scale and units), its
 * yield, the user's private notes on it, its nutrition rows (the nutrition page opens with the first), its videos, its
 * tags, whether Instacart shops it, its top note and the collections it is in. The maps keyed by RecipeScaleOption hold
 * one variant per scale as the server gives them; the rating and note counts are formatted strings.
 */
data class RecipeDetailUi(
    val averageRating: Int? = null,
    /** The recipe's byline, which the share sheet's story card and stickers show. */
    val byline: String = "",
    val displayCookingTime: String = "",
    val stepGroups: List<RecipeStepGroup>,
    val stepGroupsMetric: List<RecipeStepGroup>? = null,
    val hasVideo: Boolean = false,
    val id: Long = 0L,
    val recipeUri: RecipeUri? = null,
    val image: RecipeImage? = null,
    val name: String,
    val numberOfRatings: String = "0",
    val hasNutritionalInformation: Boolean = false,
    val nutritionalInformation: List<NutritionItem> = emptyList(),
    val ingredientGroups: List<RecipeIngredientGroup>,
    val ingredientGroupsMetric: List<RecipeIngredientGroup>? = null,
    val tipDescriptions: List<String> = emptyList(),
    /** The recipe's web address, which its comments are filed under. */
    val url: String = "",
    val yield: String = "",
    val yieldMap: Map<RecipeScaleOption, String> = emptyMap(),
    val hasContentAttribution: Boolean = false,
    val videoUrl: String? = null,
    val primaryBylineNames: List<String> = emptyList(),
    val secondaryBylineNames: List<String> = emptyList(),
    val cardByline: String = "",
    val topnoteContent: String = "",
    val numberOfPrivateRecipeNotes: String = "0",
    val privateRecipeNotes: List<RecipeDetailPrivateNote>,
    val verticalVideoState: VideoPlayerState? = null,
    /** The recipe's video as the full-screen player takes it. */
    val horizontalVideoState: VideoPlayerState? = null,
    /** Whether the recipe is shoppable, which shows its Instacart button. */
    val isShowInstacartContainer: Boolean = false,
    val collectionIdString: String = "",
    val tags: List<String> = emptyList(),
    val stepGroupsMap: Map<RecipeScaleOption, List<RecipeStepGroup>> = emptyMap(),
    val stepGroupsMetricMap: Map<RecipeScaleOption, List<RecipeStepGroup>> = emptyMap(),
    val ingredientsGroupsMap: Map<RecipeScaleOption, List<RecipeIngredientGroup>> = emptyMap(),
    val ingredientsGroupsMetricMap: Map<RecipeScaleOption, List<RecipeIngredientGroup>> = emptyMap(),
    /** Whether the recipe comes in other scales (the server gives them). */
    val hasScaling: Boolean = false,
    val credit: String = "",
    /** The recipe's photo (its preferred crop), which the page and the share sheet's story card show. */
    val imageUrl: String? = null,
    /** Whether the recipe comes in metric units. */
    val hasMetric: Boolean = false,
)
