/*
 * Turns network results for a recipe's detail and its private notes into app-side `Result2`
 * values. Each of the two public getters hands out a stored lambda that checks the result's status
 * and either passes the error message on or calls a private mapping helper. The detail path runs
 * `mapRecipeDetailResult`, which builds the `Recipe` from smaller helpers for crops, step and
 * ingredient groups, video renditions and scaled variants. The object holds no mutable state, so
 * the mappers can be called in any order and from any place.
 */
package com.peltador.cooking_network.recipeDetail

import com.peltador.cooking.common.ResultType
import com.peltador.cooking.network.recipeDetail.responseModels.ScaledIngredientGroups
import com.peltador.cooking.recipeDetail.models.RecipeScaleOption
import com.peltador.cooking_network.recipeDetail.responseModels.Crop
import com.peltador.cooking_network.recipeDetail.responseModels.IngredientGroups
import com.peltador.cooking_network.recipeDetail.responseModels.RecipeDetailPrivateNotesResponse
import com.peltador.cooking_network.recipeDetail.responseModels.RecipeDetailResponse
import com.peltador.cooking_network.recipeDetail.responseModels.StepGroup
import unnamed.ContentAttribution
import unnamed.ImageCrop
import unnamed.NutritionItem
import unnamed.PrimaryByline
import unnamed.Recipe
import unnamed.RecipeImage
import unnamed.RecipeIngredient
import unnamed.RecipeIngredientGroup
import unnamed.RecipeStep
import unnamed.RecipeStepGroup
import unnamed.RecipeTagCategory
import unnamed.RecipeVerticalVideo
import unnamed.RecipeVideo
import unnamed.RecipeVideoRendition
import unnamed.RelatedImage
import unnamed.Result2
import unnamed.SecondaryByline
import unnamed.VerticalVideoRendition

object RecipeDetailRestMapper {
    /**
     * Any status other than SUCCESS becomes a failure that carries only the error message, or
     * "Unknown Error" when it is null; any data on a failed result is dropped.
     */
    private val recipeDetailMapper: (Result2<RecipeDetailResponse>) -> Result2<Recipe> =
        { type: Result2<RecipeDetailResponse> ->
            when (type.status) {
                ResultType.SUCCESS -> {
                    mapRecipeDetailResult(type)
                }
                else -> {
                    Result2.failure(type.errorMessage ?: "Unknown Error")
                }
            }
        }

    /**
     * Uses the same status split as the detail mapper, but a success only reports how many private
     * notes there are.
     */
    private val privateNotesMapper: (Result2<List<RecipeDetailPrivateNotesResponse>>) -> Result2<Int> =
        { type: Result2<List<RecipeDetailPrivateNotesResponse>> ->
            when (type.status) {
                ResultType.SUCCESS -> {
                    countPrivateNotes(type)
                }
                else -> {
                    Result2.failure(type.errorMessage ?: "Unknown Error")
                }
            }
        }

    /**
     * A null list gives `empty`, while an empty list gives `success(0)`, so "no data" and "zero
     * notes" stay distinct; three notes give `success(3)`.
     */
    private fun countPrivateNotes(result: Result2<List<RecipeDetailPrivateNotesResponse>>): Result2<Int> {
        return result.data?.let {
            Result2.success(it.size)
        } ?: run {
            Result2.empty()
        }
    }

    // Missing crop dimensions default to 1
    private fun mapCrops(crops: List<Crop>): List<ImageCrop> {
        // The output keeps the input order, one crop for each input crop.
        return crops.map {
            ImageCrop(it.name, it.url, it.height ?: 1, it.width ?: 1)
        }
    }

    private fun mapStepGroups(groups: List<StepGroup>): List<RecipeStepGroup> {
        return groups.map {
            // Destructuring reads `StepGroup`'s components by position, so reordering its
            // properties would silently change what is taken as name and steps.
            val (name, steps) = it
            RecipeStepGroup(name, steps.map { step ->
                RecipeStep(
                    step.number,
                    step.description
                )
            })
        }
    }

    private fun mapIngredientGroups(groups: List<IngredientGroups>): List<RecipeIngredientGroup> {
        return groups.map { group ->
            val (name, ingredients) = group
            // Ingredients are destructured by position too, so the first component becomes
            // `displayText` and the second `isSelected`.
            RecipeIngredientGroup(
                name,
                ingredients.map { (displayText, isSelected) ->
                    RecipeIngredient(displayText, isSelected)
                }
            )
        }
    }

    /** The server's scale names, as the first commit reads them: "half" and "double". */
    private fun scaleOption(scale: String): RecipeScaleOption? = when (scale) {
        "half" -> RecipeScaleOption.HALF
        "double" -> RecipeScaleOption.DOUBLE
        else -> null
    }

    /**
     * A null list yields an empty map. Entries whose scale name `scaleOption` doesn't know are
     * dropped by `mapNotNull`. If two entries share a scale, `toMap` keeps the later one.
     */
    private fun scaledIngredientGroups(scaled: List<ScaledIngredientGroups>?): Map<RecipeScaleOption, List<RecipeIngredientGroup>> =
        scaled.orEmpty().mapNotNull { groups ->
            scaleOption(groups.scale)?.to(groups.ingredientGroups.map { group ->
                RecipeIngredientGroup(group.name, group.ingredients.map { RecipeIngredient(it.displayQuantity, it.displayText) })
            })
        }.toMap()

    // Plain http rendition URLs are switched to https
    private fun mapRendition(url: String, id: Long, width: Int, duration: Long): RecipeVideoRendition {
        var urlCopy = url
        if(urlCopy.contains("http://".toRegex())) urlCopy = urlCopy.replace("http:", "https:")
        return RecipeVideoRendition(id, duration, urlCopy, width)
    }

    private fun mapRecipeDetailResult(result: Result2<RecipeDetailResponse>): Result2<Recipe> {
        // A success whose data is null becomes `empty`, not a failure.
        return result.data?.let {
            // The metric variants stay null when the response lacks them, while the default step
            // and ingredient groups are always mapped.
            var stepGroupsMetric: List<RecipeStepGroup>? = null
            var ingredientGroupsMetric: List<RecipeIngredientGroup>? = null

            val stepGroups = mapStepGroups(it.stepGroups)

            it.stepGroupsMetric?.let { groups ->
                stepGroupsMetric = mapStepGroups(groups)
            }
            it.ingredientGroupsMetric?.let { groups ->
                ingredientGroupsMetric = mapIngredientGroups(groups)
            }

            val image = it.image?.let { image ->
                RecipeImage(image.credit, mapCrops(image.crops))
            }

            val nutritional = it.nutritionalInformation.map { i ->
                val (key, entry, value) = i
                NutritionItem(key, entry, value)
            }

            val ingredientGroups = mapIngredientGroups(it.ingredientGroups)

            // Keeps only the first component of each tip.
            val tips = it.tips.map { tips ->
                val (value) = tips
                value
            }

            // This is null when there is no video or when the video has no renditions list; an
            // empty list stays an empty list.
            val listOfRenditions = it.video?.renditions?.map { r ->
                mapRendition(r.url, r.id, r.width, r.duration)
            }

            // Related images are kept only when their crops are present and non-empty. Only the
            // first survivor reaches `RecipeVideo`.
            val listOfRelated = it.video?.related?.filter { f ->
                f.crops?.isNotEmpty() == true
            }?.map { r ->
                RelatedImage(r.caption, r.credit, r.crops?.let { crops ->
                    mapCrops(crops)
                })
            }

            val video = it.video?.let { video ->
                val videoImage = video.image?.let { image ->
                    RecipeImage(image.credit, mapCrops(image.crops))

                }
                // A video whose renditions are null maps to a null `RecipeVideo`, so the whole
                // video is dropped. A video with an empty renditions list is still kept.
                listOfRenditions?.let { renditions ->
                    RecipeVideo(video.id, videoImage, renditions,
                        listOfRelated?.firstOrNull()
                    )
                }
            }

            // The primary byline is read without a null check, while the secondary byline is
            // optional.
            val contentAttribution = it.contentAttribution?.let { contentAttribution ->
                val primaryByline = PrimaryByline(
                    contentAttribution.primaryByline.prefix,
                    contentAttribution.primaryByline.names
                )
                val secondaryByline = contentAttribution.secondaryByline?.let { byline ->
                    SecondaryByline(byline.prefix, byline.names)
                }
                ContentAttribution(
                    cardByLine = contentAttribution.cardByline,
                    primaryByline = primaryByline,
                    secondaryByline = secondaryByline,
                    topnoteSigner = contentAttribution.topNoteSigner
                )
            }

            // Null renditions are later turned into an empty list, while null crops stay null in
            // `RecipeVerticalVideo`.
            val verticalRenditions = it.verticalVideo?.videoRenditions?.map { r ->
                VerticalVideoRendition(r.url, r.type)
            }

            // Inside this lambda, `it` is the crop list and shadows the response.
            val crops = it.verticalVideo?.crops?.let {
                mapCrops(it)
            }
            // Inside this lambda, `it` is the vertical video, so `id`, `title` and `duration` come
            // from the video and not from the recipe.
            val verticalVideo = it.verticalVideo?.let {
                RecipeVerticalVideo(it.id, it.title, it.subheader,
                    it.duration, verticalRenditions ?: emptyList(), crops)
            }

            // Missing tag categories become an empty list rather than null.
            val tagCategories = it.tagCategories?.map { response ->
                RecipeTagCategory(response.name, response.key, response.tags)
            } ?: emptyList()

            // The leading arguments are positional and must follow `Recipe`'s constructor order.
            // The flag for attribution is true exactly when the response has a
            // `contentAttribution`. Scaled yields use the same filter by known scale name as the
            // ingredient groups.
            val recipe = Recipe(
                it.averageRating,
                it.byline,
                it.cookingTime.display,
                stepGroups,
                stepGroupsMetric,
                it.hasVideo,
                it.id,
                it.uuid,
                image,
                it.name,
                it.numberOfRatings,
                nutritional,
                ingredientGroups,
                ingredientGroupsMetric,
                tips,
                it.url,
                video,
                it.output,
                it.contentAttribution!=null,
                it.contentAttribution?.primaryByline?.names,
                it.contentAttribution?.secondaryByline?.names,
                topnote = it.topnote.content,
                contentAttribution = contentAttribution,
                geo = it.geo,
                tagCategories = tagCategories,
                collectionIds = it.collectionIds,
                verticalVideo = verticalVideo,
                scaledYields = it.scaledYields.orEmpty().mapNotNull { yields -> scaleOption(yields.scale)?.to(yields.yield) }.toMap(),
                scaledIngredientGroups = scaledIngredientGroups(it.scaledIngredientGroups),
                scaledIngredientGroupsMetric = scaledIngredientGroups(it.scaledIngredientGroupsMetric),
            )

            // Every section above has been computed before the `Recipe` is built, so a missing
            // optional section only leaves its field null or empty.
            Result2.success(recipe)
        } ?: run {
            Result2.empty()
        }
    }

    /**
     * Each call returns the same stored lambda instance.
     */
    fun getRecipeDetailMapper():
            (Result2<RecipeDetailResponse>) -> Result2<Recipe> {
        return recipeDetailMapper
    }

    fun getPrivateNotesMapper():
            (Result2<List<RecipeDetailPrivateNotesResponse>>) -> Result2<Int> {
        return privateNotesMapper
    }

}
