package unnamed

import com.peltador.cooking.recipeDetail.models.RecipeScaleOption

/**
 * A recipe as the print screen lays it out: its texts, its photo, and its ingredient and step groups per scale
 * option, in standard and metric units (metric maps are empty when the recipe has no metric version).
 */
data class RecipeDetailModel(
    @JvmField val name: String,
    @JvmField val image: RecipeImage?,
    @JvmField val steps: List<RecipeStepGroup>,
    @JvmField val tips: List<String>,
    @JvmField val primaryBylines: List<String>,
    @JvmField val secondaryBylines: List<String>,
    @JvmField val time: String,
    @JvmField val yields: Map<RecipeScaleOption, String>,
    @JvmField val descriptionParts: List<RecipeTextItem>,
    @JvmField val ingredientGroups: Map<RecipeScaleOption, List<RecipeIngredientGroup>>,
    @JvmField val metricIngredientGroups: Map<RecipeScaleOption, List<RecipeIngredientGroup>>,
    @JvmField val stepGroups: Map<RecipeScaleOption, List<RecipeStepGroup>>,
    @JvmField val metricStepGroups: Map<RecipeScaleOption, List<RecipeStepGroup>>,
    @JvmField val privateNotes: List<RecipeDetailPrivateNote>,
)
