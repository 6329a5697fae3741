package unnamed

import android.text.Html
import com.peltador.cooking.recipeDetail.models.RecipeScaleOption

object ResultUtils {
    /**
     * The fetched recipe as the print screen lays it out. The cooking API serves one scale, so every group map
     * holds the original scale alone; the top note is the description;
     * the bylines are the content attribution's names.
     */
    fun mapResult(result: Result2<Recipe>): Result2<RecipeDetailModel> {
        val recipe = result.data ?: return Result2(result.type, null, result.message)
        val original = RecipeScaleOption.ORIGINAL
        val description = Html.fromHtml(recipe.topnote, Html.FROM_HTML_MODE_COMPACT).toString().trim()
        return Result2(
            result.type,
            RecipeDetailModel(
                name = recipe.name,
                image = recipe.image,
                steps = recipe.stepGroups,
                tips = recipe.tips,
                primaryBylines = recipe.primaryBylineNames.orEmpty(),
                secondaryBylines = recipe.secondaryBylineNames.orEmpty(),
                time = recipe.displayCookingTime.orEmpty(),
                yields = mapOf(original to recipe.yield),
                descriptionParts = if (description.isEmpty()) emptyList() else listOf(PlainTextRun(description)),
                ingredientGroups = mapOf(original to recipe.ingredientGroups),
                metricIngredientGroups = recipe.ingredientGroupsMetric?.let { mapOf(original to it) }.orEmpty(),
                stepGroups = mapOf(original to recipe.stepGroups),
                metricStepGroups = recipe.stepGroupsMetric?.let { mapOf(original to it) }.orEmpty(),
                privateNotes = emptyList(),
            ),
            result.message,
        )
    }
}
