package unnamed

import android.graphics.Bitmap
import com.peltador.cooking.recipeDetail.models.RecipeScaleOption

/**
 * What RecipePrintActivity hands to the printed page (RecipePrintAdapter, PrintedRecipeView): the recipe, the
 * settings it is printed with and its photo (null leaves the photo out).
 */
class PrintData(
    @JvmField val recipe: RecipeDetailModel,
    @JvmField val printSteps: List<RecipeStepGroup>,
    @JvmField val cookingPreferences: AppSettings,
    @JvmField val remoteConfig: FeatureFlags,
    @JvmField val recipeScaleOption: RecipeScaleOption,
    @JvmField val includeIngredientsUnderSteps: Boolean,
    @JvmField val imageBitmap: Bitmap?,
)
