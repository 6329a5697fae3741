/*
 * Immutable holder for everything shown about one recipe, with equals, copy and component
 * functions generated by the data class. The plain step and ingredient lists sit beside nullable
 * Metric-suffixed variants, and maps keyed by RecipeScaleOption hold the per-scale yield, steps
 * and ingredients.
 */
package unnamed

import com.peltador.cooking.common.models.RecipeUri
import com.peltador.cooking.recipeDetail.models.RecipeScaleOption

/**
 * numberOfRatings and numberOfPrivateRecipeNotes are Strings, while averageRating is a nullable
 * Int. Every property takes part in the generated equality, so a change to any list or map gives
 * an unequal copy.
 */
data class RecipeDetailUI(
    val averageRating: Int?,
    val byline: String,
    val displayCookingTime: String,
    val stepGroups: List<PreparationStepSection>,
    val stepGroupsMetric: List<PreparationStepSection>?,
    val hasVideo: Boolean,
    val id: Long,
    val recipeUri: RecipeUri,
    val image: RecipeImage?,
    val name: String,
    val numberOfRatings: String,
    val hasNutritionalInformation: Boolean,
    val nutritionalInformation: List<NutritionalInformation2>,
    val ingredientGroups: List<RecipeDetailIngredientGroup>,
    val ingredientGroupsMetric: List<RecipeDetailIngredientGroup>?,
    val tipDescriptions: List<String>,
    val url: String,
    val yield: String,
    val yieldMap: Map<RecipeScaleOption, String>,
    val hasContentAttribution: Boolean,
    val videoUrl: String?,
    val primaryBylineNames: List<String>,
    val secondaryBylineNames: List<String>,
    val cardByline: String,
    val topnoteContent: String,
    val numberOfPrivateRecipeNotes: String,
    val privateRecipeNotes: List<RecipeDetailPrivateNote>,
    val verticalVideoState: VideoState?,
    val horizontalVideoState: VideoState?,
    val isShowInstacartContainer: Boolean,
    val collectionIdString: String,
    val tags: List<String>,
    val stepGroupsMap: Map<RecipeScaleOption, List<PreparationStepSection>>,
    val stepGroupsMetricMap: Map<RecipeScaleOption, List<PreparationStepSection>>,
    val ingredientsGroupsMap: Map<RecipeScaleOption, List<RecipeDetailIngredientGroup>>,
    val ingredientsGroupsMetricMap: Map<RecipeScaleOption, List<RecipeDetailIngredientGroup>>,
    val hasScaling: Boolean,
    val collections: List<ListColors>,
    val credit: String
)
