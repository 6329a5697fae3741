/*
 * Prints a recipe through the system print service. Each time the activity is resumed, the
 * coroutine takes the recipe from the session cache or fetches it. It then builds a PrintData with
 * the scale option, the ingredient-placement choice and an optional photo bitmap, and passes a
 * RecipePrintAdapter to PrintManager. The photo comes from a crop URL, read from the image memory
 * cache when possible and otherwise loaded with Glide. Failures are shown through ErrorReporter on
 * the content view.
 */
package com.peltador.cooking.activity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.print.PrintManager
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.peltador.cooking_domain.recipeDetail.RecipeDetailUseCase
import com.peltador.cooking.integrations.localstorage.usecase.CookModeUseCase
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import unnamed.AppSettings
import unnamed.BaseActivity
import unnamed.configure
import coil3.BitmapImage
import coil3.asDrawable
import unnamed.GlideAwait
import unnamed.ErrorReporter
import unnamed.FeatureFlags
import coil3.SingletonImageLoader
import coil3.memory.MemoryCache.Key
import unnamed.Logger
import unnamed.OnFinishedCallback
import unnamed.PrintData
import unnamed.RecipeDetailModel
import unnamed.RecipeDetailSessionManager
import unnamed.RecipeMapper
import unnamed.RecipePrintAdapter
import unnamed.RecipeScaleSessionManager
import unnamed.ResultUtils

class RecipePrintActivity : BaseActivity(1454) {

    @Inject
    lateinit var recipeDetailUseCase: RecipeDetailUseCase

    @Inject
    lateinit var recipeDetailSessionManager: RecipeDetailSessionManager

    @Inject
    lateinit var recipeScaleSessionManager: RecipeScaleSessionManager

    @Inject
    lateinit var cookingPreferences: AppSettings

    @Inject
    lateinit var remoteConfig: FeatureFlags

    @Inject
    lateinit var cookModeUseCase: CookModeUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.configure()

        lifecycle.coroutineScope.launch {
            // The block restarts whenever the lifecycle reaches RESUMED and is cancelled when it
            // drops below, so the print request is issued again on every resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // The session cache is checked first and the network only on a miss; if both give
                // null, this pass ends without printing.
                val recipe: RecipeDetailModel =
                    recipeDetailSessionManager.stateFlow.value[recipeId]
                        ?: fetchRecipeFromNetwork()
                        ?: return@repeatOnLifecycle

                val printData = PrintData(
                    recipe = recipe,
                    printSteps = recipe.steps,
                    cookingPreferences = cookingPreferences,
                    remoteConfig = remoteConfig,
                    recipeScaleOption = recipeScaleSessionManager.scaleOptionFor(recipeId),
                    includeIngredientsUnderSteps = includeIngredientsUnderSteps(),
                    imageBitmap = if (intent.getBooleanExtra(
                            "com.peltador.cooking.include_recipe_photo",
                            true
                        )
                    ) {
                        recipe.image
                            // Preferred crop types first, then the image's own url, then any crop.
                            ?.let { image ->
                                RecipeMapper.preferredCropTypes
                                    .firstNotNullOfOrNull { type ->
                                        image.crops.firstOrNull { it.name == type }?.url
                                    }
                                    ?: image.crops.firstOrNull()?.url
                            }
                            ?.let { url ->
                                // Use the in-memory cached bitmap when there is one, else load it.
                                (SingletonImageLoader.get(this@RecipePrintActivity)
                                    .memoryCache
                                    ?.get(Key(url, emptyMap()))
                                    ?.image as? BitmapImage)
                                    ?.let { (it.asDrawable(resources) as BitmapDrawable).bitmap }
                                    ?.run {
                                        // Hardware bitmaps keep their pixels in GPU memory and
                                        // software canvases cannot read them, so they are copied
                                        // to an immutable ARGB_8888 bitmap. Other configs are used
                                        // as is.
                                        if (config == Bitmap.Config.HARDWARE) {
                                            copy(Bitmap.Config.ARGB_8888, false)
                                        } else {
                                            this
                                        }
                                    }
                                    ?: fetchImageBitmap(url)
                            }
                    } else {
                        null
                    }
                )

                (getSystemService(Context.PRINT_SERVICE) as PrintManager).print(
                    recipe.name.replace(' ', '_'),
                    RecipePrintAdapter(
                        this@RecipePrintActivity,
                        printData,
                        OnFinishedCallback { success ->
                            if (!success) {
                                // The adapter reports the outcome through this callback, and only
                                // a false result shows an error.
                                ErrorReporter.showError(
                                    Exception("printing returned false"),
                                    findViewById<View>(android.R.id.content)
                                )
                            }
                        }
                    ),
                    null
                )
            }
        }
    }

    /**
     * Recipe items are fetched only once the recipe itself maps to non-null data, then merged with
     * RecipeMapper.withItems. A null result shows the fetch's error message and makes the caller
     * skip printing.
     */
    private suspend fun fetchRecipeFromNetwork(): RecipeDetailModel? {
        val result = recipeDetailUseCase.executeFetchRecipe(recipeId = recipeId)
        val recipe = ResultUtils.mapResult(result).data?.let { fetched ->
            RecipeMapper.withItems(fetched, recipeDetailUseCase.fetchRecipeItems(recipeId).data)
        }
        if (recipe == null) {
            ErrorReporter.showError(
                Exception(result.errorMessage),
                findViewById<View>(android.R.id.content),
            )
        }
        return recipe
    }

    /**
     * CancellationException is rethrown so that cancellation, such as leaving the resumed state,
     * still stops the coroutine. Any other load failure is logged and gives a null image.
     */
    private suspend fun fetchImageBitmap(url: String): Bitmap? =
        try {
            GlideAwait.await(
                Glide
                    .with(this)
                    .asBitmap()
                    .load(url)
            )
        } catch (c: CancellationException) {
            throw c
        } catch (t: Throwable) {
            Logger.error(t, "cannot fetch print recipe image $url")
            null
        }

    /**
     * An explicit extra always wins. Otherwise, with the cook-mode flag on, the result is true
     * only if the recipe's tab state is active and the restricted extra is false. That extra
     * defaults to true, so a missing extra gives false.
     */
    private suspend fun includeIngredientsUnderSteps(): Boolean = when {
        intent.hasExtra("com.peltador.cooking.include_ingredients_under_steps") ->
            intent.getBooleanExtra("com.peltador.cooking.include_ingredients_under_steps", false)
        remoteConfig.isEnabled("android_cookmode_enabled") ->
            cookModeUseCase.isTabStateActive(recipeId) &&
                !intent.getBooleanExtra("com.peltador.cooking.is_cook_mode_restricted", true)
        else -> false
    }

    /**
     * The ID is read from the intent on every access, and a missing extra gives 0.
     */
    private val recipeId: Long
        get() = intent.getLongExtra("com.peltador.cooking.recipe_id", 0L)
}
