package unnamed

import com.peltador.cooking.recipeDetail.models.RecipeScaleOption

/**
 * A recipe as the recipe screen's domain layer has it (RecipeDetailRestMapper builds it from the
 * cooking API's recipe response).
 */
data class Recipe(
    val averageRating: Int?,
    val byline: String,
    val displayCookingTime: String?,
    val stepGroups: List<RecipeStepGroup>,
    val stepGroupsMetric: List<RecipeStepGroup>?,
    val hasVideo: Boolean,
    val id: Long,
    val uuid: String,
    val image: RecipeImage?,
    val name: String,
    val numberOfRatings: Int?,
    val nutritionalInformation: List<NutritionItem>,
    val ingredientGroups: List<RecipeIngredientGroup>,
    val ingredientGroupsMetric: List<RecipeIngredientGroup>?,
    val tips: List<String>,
    val url: String,
    val video: RecipeVideo?,
    val yield: String,
    val hasContentAttribution: Boolean,
    val primaryBylineNames: List<String>?,
    val secondaryBylineNames: List<String>?,
    val topnote: String,
    val contentAttribution: ContentAttribution?,
    val geo: String,
    val tagCategories: List<RecipeTagCategory>,
    val collectionIds: List<String>,
    val verticalVideo: RecipeVerticalVideo?,
    /** The yield and the ingredients (standard and metric) at the other scales, as the server scales them. */
    val scaledYields: Map<RecipeScaleOption, String> = emptyMap(),
    val scaledIngredientGroups: Map<RecipeScaleOption, List<RecipeIngredientGroup>> = emptyMap(),
    val scaledIngredientGroupsMetric: Map<RecipeScaleOption, List<RecipeIngredientGroup>> = emptyMap(),
)
