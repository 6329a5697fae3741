/*
 * Maps each integer id to one fixed two-argument body, so a single class can stand in for several
 * distinct Compose content lambdas and one data transform. Ids 0 to 5 and the fallback treat the
 * first argument as the composer and emit one element: a back-arrow image with a label, a delete
 * label in the destructive color, an "Enter number" text, or one of three divider kinds, then
 * return Unit. Id 6 instead takes a DataResult and a UsmManager and turns a raw recipe detail
 * response into a new DataResult of RecipeDetail. The only field is lambdaId, so each result
 * depends on that id and the two arguments alone.
 */
package unnamed

import android.net.Uri
import com.peltador.cooking.R
import com.peltador.cooking.common.ResultType
import com.peltador.cooking.domain.DomainModule.CarouselType
import com.peltador.cooking.features.usm.UsmManager
import com.peltador.cooking.network.recipeDetail.responseModels.RecipeDetailResponse
import java.util.Locale
import androidx.compose.ui.text.TextStyle

// Holds several lambda bodies; lambdaId selects which one invoke runs.
class ComposeLambdaDispatcher5(@JvmField val lambdaId: Int) : Function2<Any?, Any?, Any?> {

    // The first argument is not used.
    constructor(ignored: Int, lambdaId: Int) : this(lambdaId)

    /**
     * Both arguments arrive untyped and each branch casts them to what its body needs, so passing
     * the wrong types for the chosen id throws ClassCastException instead of returning a value.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (lambdaId) {
            0 -> {
                val composer = first as androidx.compose.runtime.a
                val changed = second as Int
                // The low two bits of changed feed this call: changed and 1 is passed as is, and
                // the flag is false only when those bits equal 2, so changed = 2 gives (0, false)
                // while changed = 3 gives (1, true); when the call returns false, composer.C()
                // runs instead of emitting anything.
                if (composer.o(changed and 1, (changed and 3) != 2)) {
                    // Back arrow labelled with R.string.back_button; id 3 draws the same icon with
                    // a different label.
                    VectorImage(ArrowBackIcon.imageVector(), SharingStartedEagerly.stringRes(R.string.back_button, composer), null, 0L, composer, 0, 12)
                } else {
                    composer.C()
                }
                return Unit
            }
            1 -> {
                val composer = first as androidx.compose.runtime.a
                val changed = second as Int
                if (composer.o(changed and 1, (changed and 3) != 2)) {
                    val text = SharingStartedEagerly.stringRes(R.string.edit_folder_action_delete, composer)
                    // The font family is built from the franklin font resource, and size and line
                    // height both come from the current OmaLocals value, so all three differ from
                    // whatever a default text style would use.
                    val fontFamily = FontFamilyFactory.fontFamilyOf(androidx.compose.ui.text.font.h.a(R.font.franklin, null, 0, 14))
                    val fontSize = OmaLocals.currentOma(composer).fontSize
                    val lineHeight = OmaLocals.currentOma(composer).lineHeight
                    val textStyle = TextStyle(fontSize = fontSize, fontFamily = fontFamily, lineHeight = lineHeight)
                    // Only the color and the text style are supplied; the color is the destructive
                    // entry of the color scheme, and the other parameters are passed as
                    // placeholders.
                    ListScaffold.Text(text, null, MaterialThemeAccess.colorScheme(composer).destructive, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066)
                } else {
                    composer.C()
                }
                return Unit
            }
            2 -> {
                val composer = first as androidx.compose.runtime.a
                val changed = second as Int
                if (composer.o(changed and 1, (changed and 3) != 2)) {
                    // The label is a fixed English literal rather than a string resource, so it is
                    // not looked up per locale.
                    TextFieldStyling.StyledText("Enter number", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                } else {
                    composer.C()
                }
                return Unit
            }
            3 -> {
                val composer = first as androidx.compose.runtime.a
                val changed = second as Int
                if (composer.o(changed and 1, (changed and 3) != 2)) {
                    // Same back-arrow image as id 0, labelled with R.string.saved_recipes_go_back.
                    VectorImage(ArrowBackIcon.imageVector(), SharingStartedEagerly.stringRes(R.string.saved_recipes_go_back, composer), null, 0L, composer, 0, 12)
                } else {
                    composer.C()
                }
                return Unit
            }
            4 -> {
                val composer = first as androidx.compose.runtime.a
                // Ids 4, 5 and the fallback differ only in which divider they call; none of them
                // reads the second argument or checks the changed bits.
                SettingsComponents.Divider(interleaveBits(1), composer)
                return Unit
            }
            5 -> {
                val composer = first as androidx.compose.runtime.a
                SectionDivider(interleaveBits(1), composer)
                return Unit
            }
            6 -> {
                // For this id the first argument must be a DataResult and the second the
                // UsmManager whose stateFor gives each collection recipe card its state.
                val result = first as DataResult<*>
                val seen = second as UsmManager
                val type = result.type
                when (type) {
                    ResultType.SUCCESS -> {
                        // The data is cast to a nullable response, so a SUCCESS result carrying
                        // null falls through to EMPTY_DATA below.
                        val response = result.data as RecipeDetailResponse?
                        if (response != null) {
                            // Plain step and ingredient groups are always mapped, while the metric
                            // and scaled variants stay null when the response omits them.
                            val stepGroups = RecipeDetailMapper.toStepGroups(response.stepGroups)
                            val stepGroupsMetric = response.stepGroupsMetric?.let { RecipeDetailMapper.toStepGroups(it) }
                            val scaledGroups = response.scaledGroups?.let { RecipeDetailMapper.toScaledStepGroups(it) }
                            val scaledGroupMetrics = response.scaledGroupMetrics?.let { RecipeDetailMapper.toScaledStepGroups(it) }
                            val responseImage = response.image
                            val image = if (responseImage != null) {
                                // A missing crop height or width becomes 1, so a crop with only a
                                // width of 600 yields a 600 by 1 model instead of failing.
                                val crops = responseImage.crops.map { crop ->
                                    CropModel(crop.name, crop.url, crop.height ?: 1, crop.width ?: 1)
                                }
                                ImageModel(responseImage.credit, crops)
                            } else {
                                null
                            }
                            val nutritionalInformation = response.nutritionalInformation.map { (name, units, value) ->
                                NutritionalInformationModel(name, units, value)
                            }
                            val ingredientGroups = RecipeDetailMapper.toIngredientGroups(response.ingredientGroups)
                            val ingredientGroupsMetric = response.ingredientGroupsMetric?.let { RecipeDetailMapper.toIngredientGroups(it) }
                            val scaledIngredientGroups = response.scaledIngredientGroups?.let { RecipeDetailMapper.toScaledIngredientGroups(it) }
                            val scaledIngredientGroupsMetric = response.scaledIngredientGroupsMetric?.let { RecipeDetailMapper.toScaledIngredientGroups(it) }
                            // Each tip keeps only its first component.
                            val tips = response.tips.map { tip -> tip.component1() }
                            val renditions = response.video?.renditions?.map { rendition ->
                                var url = rendition.url
                                // Rendition URLs are upgraded to HTTPS.
                                if (Regex("http://").containsMatchIn(url)) {
                                    url = url.replace("http:", "https:")
                                }
                                RenditionModel(rendition.id, rendition.duration, url, rendition.width)
                            }
                            // Related entries with null or empty crops are dropped, and only the
                            // first one left is attached to the video model below.
                            val relatedItems = response.video?.related
                                ?.filter { !it.crops.isNullOrEmpty() }
                                ?.map { related ->
                                    val crops = related.crops?.map { crop ->
                                        CropModel(crop.name, crop.url, crop.height ?: 1, crop.width ?: 1)
                                    }
                                    RelatedItem(related.caption, related.credit, crops)
                                }
                            val video = response.video
                            val videoModel = if (video != null) {
                                val videoImage = video.image
                                val videoImageModel = if (videoImage != null) {
                                    val crops = videoImage.crops.map { crop ->
                                        CropModel(crop.name, crop.url, crop.height ?: 1, crop.width ?: 1)
                                    }
                                    ImageModel(videoImage.credit, crops)
                                } else {
                                    null
                                }
                                // A video whose renditions are absent yields no VideoModel at all,
                                // even when its id and image are present.
                                if (renditions != null) {
                                    VideoModel(video.id, videoImageModel, renditions, relatedItems?.firstOrNull())
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                            val responseAttribution = response.contentAttribution
                            val contentAttribution = if (responseAttribution != null) {
                                val primaryByline = PrimaryByline(responseAttribution.primaryByline.prefix, responseAttribution.primaryByline.names)
                                val responseSecondaryByline = responseAttribution.secondaryByline
                                val secondaryByline = if (responseSecondaryByline != null) {
                                    SecondaryByline(responseSecondaryByline.prefix, responseSecondaryByline.names)
                                } else {
                                    null
                                }
                                ContentAttribution(responseAttribution.cardByline, primaryByline, secondaryByline, responseAttribution.topNoteSigner)
                            } else {
                                null
                            }
                            // Vertical renditions fall back to an empty list in the model, but
                            // vertical crops stay null when absent.
                            val verticalRenditions = response.verticalVideo?.videoRenditions?.map { rendition ->
                                VerticalRendition(rendition.url, rendition.type)
                            }
                            val verticalCrops = response.verticalVideo?.crops?.map { crop ->
                                CropModel(crop.name, crop.url, crop.height ?: 1, crop.width ?: 1)
                            }
                            val verticalVideo = response.verticalVideo
                            val verticalVideoModel = if (verticalVideo != null) {
                                VerticalVideoModel(verticalVideo.id, verticalVideo.title, verticalVideo.subheader, verticalVideo.duration, verticalRenditions ?: emptyList(), verticalCrops)
                            } else {
                                null
                            }
                            val tags = response.tagCategories?.map { category ->
                                TagCategoryModel(category.name, category.key, category.tags)
                            } ?: emptyList()
                            val scaledYields = response.scaledYields?.map { yields ->
                                ScaledYieldModel(yields.scale, yields.`yield`)
                            }
                            // These flags and name lists are read straight from the response,
                            // alongside the mapped ContentAttribution, and passed separately to
                            // RecipeDetail.
                            val hasContentAttribution = response.contentAttribution != null
                            val primaryNames = response.contentAttribution?.primaryByline?.names
                            val secondaryNames = response.contentAttribution?.secondaryByline?.names
                            // True only when at least one scaled yield exists; a null list and an
                            // empty list both give false.
                            val hasScaledYields = !scaledYields.isNullOrEmpty()
                            val collections = (response.collections ?: emptyList()).map { collection ->
                                val carouselType = CarouselType.Rdp
                                val collectionId = collection.collectionId
                                @Suppress("UNCHECKED_CAST")
                                val title = collection.title.lowercase(Locale.ROOT).split(" ")
                                    .joinToString(" ", transform = StringLambdaDispatcher(3) as (String) -> CharSequence)
                                val recipes = (collection.recipes ?: emptyList()).map { recipe ->
                                    // The "recipe_card" crop serves as the thumbnail.
                                    val cardUrl = recipe.image?.crops?.firstOrNull { it.name == "recipe_card" }?.url
                                    val imageUri = if (cardUrl != null) Uri.parse(cardUrl) else null
                                    // A missing rating count becomes 0 and a missing card crop
                                    // gives a null image Uri, while the recipe url is always
                                    // parsed.
                                    CollectionRecipeItem(recipe.id, imageUri, recipe.name, recipe.byline, recipe.avgRating, recipe.numRatings ?: 0, recipe.cookingTime?.display, seen.stateFor(recipe.id), recipe.hasVideo, Uri.parse(recipe.url))
                                }
                                // The recipe count is passed twice, both times from the raw list,
                                // and a null list counts as 0.
                                CollectionItem(carouselType, collectionId, title, recipes, (collection.recipes ?: emptyList()).size, (collection.recipes ?: emptyList()).size)
                            }
                            // Arguments are positional, so their order must match the RecipeDetail
                            // constructor exactly.
                            val detail = RecipeDetail(
                                response.averageRating, response.byline, response.cookingTime.display, stepGroups, stepGroupsMetric,
                                response.hasVideo, response.id, response.recipeUri, image, response.name, response.numberOfRatings,
                                nutritionalInformation, ingredientGroups, ingredientGroupsMetric, tips, response.url, videoModel,
                                response.`yield`, hasContentAttribution, primaryNames, secondaryNames, response.topnote.content,
                                contentAttribution, response.geo, tags, response.collectionIds, verticalVideoModel, scaledYields,
                                scaledIngredientGroups, scaledIngredientGroupsMetric, scaledGroups, scaledGroupMetrics,
                                hasScaledYields, collections, response.attribution
                            )
                            return DataResult<RecipeDetail>(ResultType.SUCCESS, detail)
                        }
                        return DataResult<RecipeDetail>(ResultType.EMPTY_DATA)
                    }
                    else -> {
                        val message = result.message
                        // Every type other than SUCCESS, EMPTY_DATA included, becomes ERROR
                        // carrying the source message, or "Unknown Error" when that message is
                        // null.
                        return DataResult<RecipeDetail>(ResultType.ERROR, message = message ?: "Unknown Error")
                    }
                }
            }
            else -> {
                // Any id outside 0 to 6, such as 7 or -1, lands here and draws an ItemDivider.
                val composer = first as androidx.compose.runtime.a
                ItemDivider(interleaveBits(1), composer)
                return Unit
            }
        }
    }
}
