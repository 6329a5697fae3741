/*
 * Turns a loaded recipe result into the screen's RecipeDetailUi model, then adds extra flags to
 * that mapped result. The recipeDetail property is the entry point: a success result is copied
 * field by field by mapRecipeDetail, and any other result becomes an error that keeps the original
 * message. withInstacartOffer and withNumberOfNotes take the output of that step, so they run
 * after it. Both turn non-success results into errors with a fallback message. A success whose
 * value is null becomes an empty result at every stage.
 */
package com.peltador.cooking.recipeDetail

import com.peltador.cooking.common.ResultType
import com.peltador.cooking.recipeDetail.models.Crop
import com.peltador.cooking.recipeDetail.models.Image
import com.peltador.cooking.recipeDetail.models.Ingredient
import com.peltador.cooking.recipeDetail.models.IngredientGroups
import com.peltador.cooking.recipeDetail.models.NutritionalInformation
import com.peltador.cooking.recipeDetail.models.Step
import com.peltador.cooking.recipeDetail.models.StepGroup

object RecipeDetailUIMapper {

    /**
     * As a function-typed property it can be passed to any caller expecting a (Result<Recipe>) ->
     * Result<RecipeDetailUi>; a non-success result with a null message becomes an error reading
     * "Unknown Error".
     */
    val recipeDetail: (Result<Recipe>) -> Result<RecipeDetailUi> = { result: Result<Recipe> ->
        when (result.type) {
            ResultType.SUCCESS -> mapRecipeDetail(result)
            else -> Result.error<RecipeDetailUi>(result.message ?: "Unknown Error")
        }
    }

    /**
     * Only reached for SUCCESS results, but the value is still null-checked: a null value falls
     * through to Result.empty at the end instead of producing a success.
     */
    private fun mapRecipeDetail(result: Result<Recipe>): Result<RecipeDetailUi> {
        val success = result.value
        return success?.let {
            val stepGroups = it.stepGroups.map { stepGroup ->
                StepGroup(name = stepGroup.name, steps = stepGroup.steps.map { step ->
                    Step(number = step.number, description = step.description)
                })
            }
            // Optional groups stay null when the source has none, while an empty source list maps
            // to an empty list; steps are copied the same way as for the required groups.
            val optionalStepGroups = it.optionalStepGroups?.map { stepGroup ->
                StepGroup(name = stepGroup.name, steps = stepGroup.steps.map { step ->
                    Step(number = step.number, description = step.description)
                })
            }
            // A recipe without an image gives a null image, which also makes the video thumbnails
            // below fall back to an empty string.
            val image = it.image?.let { image ->
                // Prefer the non-retina jumbo crop, falling back to the retina one
                val crop = image.crops.firstOrNull { it.name == "ipad_jumbo_nonretina" } ?: image.crops.firstOrNull { it.name == "ipad_jumbo_retina" }
                // If neither named crop exists, imgUrl is null, but every crop is still copied
                // into crops.
                Image(
                    imgUrl = crop?.url,
                    credit = image.credit,
                    crops = image.crops.map { crop ->
                        Crop(name = crop.name, url = crop.url, height = crop.height, width = crop.width)
                    }
                )
            }
            val ingredientGroups = it.ingredientGroups.map { ingredientGroup ->
                IngredientGroups(name = ingredientGroup.name, ingredients = ingredientGroup.ingredients.map { ingredient ->
                    Ingredient(name = ingredient.name, quantity = ingredient.quantity)
                })
            }
            val optionalIngredientGroups = it.optionalIngredientGroups?.map { optionalIngredientGroup ->
                IngredientGroups(name = optionalIngredientGroup.name, ingredients = optionalIngredientGroup.ingredients.map { ingredient ->
                    Ingredient(name = ingredient.name, quantity = ingredient.quantity)
                })
            }
            val nutritionalInformation = it.nutritionalInfo.map { nutritionInfo ->
                NutritionalInformation(label = nutritionInfo.label, value = nutritionInfo.value, unit = nutritionInfo.unit)
            }
            // Notes from all note blocks are merged into one list, and distinct drops repeats
            // while keeping the first occurrence, e.g. [[a,b],[b,c]] gives [a,b,c].
            val notesList = it.notes.flatMap { note -> note.items }.distinct()

            // A blank or whitespace-only description becomes "". Otherwise straight apostrophes
            // become curly ones, a double quote after a space becomes an opening quote, one before
            // a space becomes a closing quote, and newlines become <br> tags: a "b" c\nd becomes a
            // “b” c<br>d. A double quote at the very start or end of the text, or next to
            // punctuation, stays straight.
            val descriptionString = if (it.description.isNotBlank()) {
                it.description
                    .replace("'", "’")
                    .replace(" \"", " “")
                    .replace("\" ", "” ")
                    .replace("\n", "<br>")
            } else {
                ""
            }

            val videoPlayerState = it.videoInfo?.let { videoInfo ->
                val videoImage = videoInfo.images?.firstOrNull()?.url ?: image?.imgUrl.orEmpty()
                VideoPlayerState(
                    video_id = videoInfo.id,
                    recipeId = it.recipeId,
                    bodyVideoTitle = videoInfo.title,
                    bodyVideoSubTitle = videoInfo.subtitle,
                    bodyproductVideoImage = videoImage,
                    url = videoInfo.formats[0].url,
                    durationMillis = videoInfo.durationMs
                )
            }

            // Uses the same thumbnail fallback as the main video, but tries the first source
            // file's URL first. Its id is converted to a string, and its duration defaults to 0
            // when there are no captions.
            val productVideoPlayerState = it.videoAlt?.let { productVideoAlt ->
                val productVideoImage = productVideoAlt.source?.files?.firstOrNull()?.url ?: image?.imgUrl.orEmpty()
                VideoPlayerState(
                    video_id = productVideoAlt.id.toString(),
                    recipeId = it.recipeId,
                    bodyproductVideoImage = productVideoImage,
                    url = productVideoAlt.captions
                        ?.firstOrNull()?.text
                        .orEmpty(),
                    durationMillis = productVideoAlt.captions
                        ?.firstOrNull()?.startMs ?: 0L
                )
            }

            return Result.success(
                RecipeDetailUi(
                    id = it.id,
                    name = it.name,
                    subtitle = it.subtitle.orEmpty().let { it1 -> it1.ifBlank { "" } },
                    stepGroups = stepGroups,
                    optionalStepGroups = optionalStepGroups,
                    isPublished = it.isPublished,
                    recipeId = it.recipeId,
                    slug = it.slug,
                    image = image,
                    yield = it.yieldText,
                    cookTime = it.cookTime?.toString() ?: "0",
                    isNutritionVisible = it.nutritionalInfo.isNotEmpty(),
                    nutritionalInfo = nutritionalInformation,
                    ingredientGroups = ingredientGroups,
                    optionalIngredientGroups = optionalIngredientGroups,
                    tags = it.tags.map { tag -> tag },
                    cuisine = it.cuisine,
                    prepTime = it.prepTime,
                    hasVideo = it.hasVideo,
                    videoUrl = productVideoPlayerState?.url,
                    dietary = it.dietary.orEmpty(),
                    dietaryFlags = it.dietaryFlags.orEmpty(),
                    author = it.author?.name.orEmpty(),
                    description = descriptionString,
                    rating = it.rating.toString(),
                    videoPlayerState = videoPlayerState,
                    productVideoPlayerState = productVideoPlayerState,
                    isRecipeSaved = it.isSaved,
                    categories = it.categories
                        .joinToString(separator = ","),
                    notes = notesList
                )
            )
        } ?: Result.empty<RecipeDetailUi>()
    }

    /**
     * copy builds a new RecipeDetailUi with only the offer flag changed and leaves the input
     * untouched. A non-success input becomes an error with the input's message or "Recipe not
     * available!".
     */
    fun withInstacartOffer(recipeDetailUI: Result<RecipeDetailUi>, isShowInstacartOffer: Boolean): Result<RecipeDetailUi> {
        return when (recipeDetailUI.type) {
            ResultType.SUCCESS -> recipeDetailUI.value?.let {
                Result.success(it.copy(isShowInstacartOffer = isShowInstacartOffer))
            } ?: Result.empty()

            else -> Result.error(recipeDetailUI.message ?: "Recipe not available!")
        }
    }

    /**
     * Unlike withInstacartOffer, this does not copy: setNotesCount's return value is ignored and
     * the same instance is wrapped again, with the count passed as its decimal string. When
     * numberOfNotes has no value, no count is set.
     */
    fun withNumberOfNotes(recipeDetailUI: Result<RecipeDetailUi>, numberOfNotes: Result<Int>): Result<RecipeDetailUi> {
        return when (recipeDetailUI.type) {
            ResultType.SUCCESS -> recipeDetailUI.value?.let {
                numberOfNotes.value?.let { count -> it.setNotesCount(count.toString()) }
                Result.success(it)
            } ?: Result.empty()

            else -> Result.error(recipeDetailUI.message ?: "Recipe not available!")
        }
    }
}
