/*
 * Converts one input value into an output according to the branch that `i` selects, so each
 * instance applies one fixed conversion and keeps no other state. The larger branches take a
 * `DataResult` from the network layer and rebuild it with domain models: a list of private notes,
 * a single note, or a full `Recipe`. In each of these, null data becomes `EMPTY_DATA` and any
 * result type other than `SUCCESS` becomes `ERROR`. Other branches clear database tables, wrap
 * plain ints, rebuild pairs from saved lists through converters, capitalise a string, or flatten
 * an ingredient group. Branches that do not return a value fall through to the final `return
 * Unit`.
 */
package unnamed

import androidx.media3.common.PlaybackException
import com.peltador.cooking.common.ResultType
import com.peltador.cooking.network.recipeDetail.responseModels.RecipeDetailPrivateNotesResponse
import com.peltador.cooking.recipeDetail.models.RecipeScaleOption

// Single function class whose behaviour is selected by `i`.
class ResultMapper(val i: Int) : Function1<Any?, Any?> {
    /**
     * Each branch casts `input` to the type it expects, so passing the wrong type throws
     * `ClassCastException` before any work is done. Because `when` is used as a statement here, a
     * branch's value is discarded unless the branch returns it explicitly.
     */
    override fun invoke(input: Any?): Any? {
        when(i) {
            // The cast requires a `SemanticsReceiver`. The call's result is not returned, so the
            // caller receives `Unit`. Branches 9, 22 and 24 repeat this same call.
            0 -> androidx.compose.ui.semantics.f.c(input as SemanticsReceiver)
            1 -> androidx.compose.ui.semantics.f.o(input as SemanticsReceiver)
            2 -> androidx.compose.ui.semantics.f.o(input as SemanticsReceiver)
            3 -> {
                // Returns the wrapped value unchanged, which may be null.
                val wrapper = input as ValueWrapper
                return wrapper.value
            }
            4 -> {
                // This branch only checks that the input is an `Int` and then yields `Unit`.
                input as Int
            }
            5 -> {
                input as PlaybackException
            }
            6 -> {
                // Maps a list of private note responses. Only `SUCCESS` is converted;
                // `EMPTY_DATA`, `ERROR` and every other type all end up in the `ERROR` branch
                // below.
                val result = input as DataResult<*>
                return when(result.resultType) {
                    ResultType.SUCCESS -> {
                        // A null list gives `EMPTY_DATA`. An empty list stays `SUCCESS` and
                        // carries an empty list of notes. Each response keeps its body, createdAt
                        // and id, in that order.
                        val notes = result.data as List<RecipeDetailPrivateNotesResponse>?
                        if (notes != null) {
                            DataResult(
                                    ResultType.SUCCESS,
                                    notes.map { response ->
                                        RecipeDetailPrivateNote(
                                                response.body,
                                                response.createdAt,
                                                response.id,
                                        )
                                    }
                            )
                        } else {
                            DataResult<Any>(
                                    ResultType.EMPTY_DATA,
                            )
                        }
                    }
                    else -> {
                        // The incoming message is kept when present. A result with no message gets
                        // "Unknown Error" instead, so the returned `ERROR` always has a message.
                        DataResult<Any>(
                                ResultType.ERROR,
                                message = result.message ?: "Unknown Error"
                        )
                    }
                }
            }
            7 -> {
                // Single-note version of branch 6: the same `SUCCESS`, `EMPTY_DATA` and `ERROR`
                // rules apply, but to one response instead of a list.
                val result = input as DataResult<*>
                return when(result.resultType) {
                    ResultType.SUCCESS -> {
                        val note = result.data as RecipeDetailPrivateNotesResponse?
                        if (note != null) {
                            DataResult(
                                    ResultType.SUCCESS,
                                    RecipeDetailPrivateNote(
                                            note.body,
                                            note.createdAt,
                                            note.id,
                                    )
                            )
                        } else {
                            DataResult<Any>(
                                    ResultType.EMPTY_DATA,
                            )
                        }
                    }
                    else -> {
                        DataResult<Any>(
                                ResultType.ERROR,
                                message = result.message ?: "Unknown Error"
                        )
                    }
                }
            }
            8 -> {
                // Uppercases only the first character, e.g. "pasta" becomes "Pasta". `uppercase`
                // on that character can yield more than one character, for example "ß" becomes
                // "SS". An empty string is returned as is.
                val it = input as String
                return if (it.isNotEmpty()) {
                    it[0].toString().uppercase() + it.substring(1)
                } else {
                    it
                }
            }
            9 -> androidx.compose.ui.semantics.f.c(input as SemanticsReceiver)
            10 -> {
                // Flattens a group into (group name, item) pairs. For example, group "Sauce" with
                // two items gives [("Sauce", item1), ("Sauce", item2)]. A group with no items
                // gives an empty list.
                val group = input as IngredientGroup
                return group.items.map {
                    item -> Pair(group.name, item)
                }
            }
            11 -> {
                // Builds a full `Recipe` from a recipe detail DTO, precomputing every scaled
                // variant of steps, ingredients and text so that switching scale needs no further
                // conversion.
                val result = input as DataResult<*>
                return when(result.resultType) {
                    ResultType.SUCCESS -> {
                        val dto = result.data as RecipeDetailDto?
                        if (dto != null) {
                            val itemText = dto.headnote
                            val tagDtos = dto.tagDtos
                            val recipeId = dto.id
                            val steps = dto.steps
                            val scaleTexts = dto.scaleTexts
                            // The main text sections are always converted. The alternate and
                            // scaled variants are converted only when the DTO carries them, and
                            // otherwise stay null.
                            val stepGroup = ConversionUtils.toIndexedTextSections(dto.textSections)
                            val altStepGroup = dto.altTextSections?.let {
                                ConversionUtils.toIndexedTextSections(it)
                            }
                            val scaledStepGroup = dto.scaledTextSections?.let {
                                ConversionUtils.toTextSectionItems(it)
                            }
                            val scaledAltStepGroup = dto.scaledTextSectionsAlt?.let {
                                ConversionUtils.toTextSectionItems(it)
                            }
                            // `linkedMapOf` keeps the order ORIGINAL, HALF, DOUBLE. A scale
                            // missing from the scaled data maps to an empty list rather than being
                            // left out. If the same scale appears twice, `firstOrNull` keeps the
                            // first one.
                            val mainOptions = linkedMapOf(
                                    Pair(RecipeScaleOption.ORIGINAL, stepGroup),
                                    Pair(
                                            RecipeScaleOption.HALF,
                                            scaledStepGroup?.firstOrNull { it.scale == "half" }?.stepGroup
                                                    ?: emptyList()
                                    ),
                                    Pair(
                                            RecipeScaleOption.DOUBLE,
                                            scaledStepGroup?.firstOrNull { it.scale == "double" }?.stepGroup
                                                    ?: emptyList()
                                    ),
                            )
                            // Unlike `mainOptions`, the ORIGINAL entry here can be absent in the
                            // DTO, so a missing alternate group also becomes an empty list. This
                            // keeps all three keys present with non-null values.
                            val altTextSectionItems = linkedMapOf(
                                    Pair(RecipeScaleOption.ORIGINAL, altStepGroup ?: emptyList()),
                                    Pair(
                                            RecipeScaleOption.HALF,
                                            scaledAltStepGroup?.firstOrNull { it.scale == "half" }?.stepGroup
                                                    ?: emptyList()),
                                    Pair(
                                            RecipeScaleOption.DOUBLE,
                                            scaledAltStepGroup?.firstOrNull { it.scale == "double" }?.stepGroup
                                                    ?: emptyList()),
                            )

                            // Prefer the non-retina jumbo crop, fall back to the retina one
                            val stepHeader = dto.mainIngredientGroup?.let { group ->
                                RecipeImage(
                                        (group.items.find {
                                            // If neither named image item exists, the image URL is
                                            // null, while the group name and items are still
                                            // copied.
                                            it.name == "ipad_jumbo_nonretina"
                                        } ?: group.items.find {
                                            it.name == "ipad_jumbo_retina"
                                        })?.text,
                                        group.name,
                                        group.items.map {
                                            // Every item of the main ingredient group becomes an
                                            // `IngredientItem` carrying name, text, amount and
                                            // amountMax; no item is filtered out.
                                            item ->
                                            IngredientItem(
                                                    name = item.name,
                                                    text = item.text,
                                                    amount = item.amount,
                                                    amountMax = item.amountMax
                                            )
                                        }
                                )
                            }
                            // Ingredient sections follow the same pattern as the text sections
                            // above: the main sections are always converted, while the alternate
                            // and scaled ones are converted only when present.
                            val stepSection = ConversionUtils.toIndexedSections(dto.sections)
                            val altStepSection = dto.altSections?.let {
                                ConversionUtils.toIndexedSections(it)
                            }
                            val scaledStepSection = dto.sectionItems?.let {
                                ConversionUtils.toSectionItems(it)
                            }
                            val scaledAltStepSection = dto.altSectionItems?.let {
                                ConversionUtils.toSectionItems(it)
                            }
                            // The scaled entries take `ingredientGroups` from the first section
                            // item whose scale is "half" or "double". When none matches, or the
                            // scaled data is null, the entry is an empty list.
                            val mainIngredients = linkedMapOf(
                                    Pair(RecipeScaleOption.ORIGINAL, stepSection),
                                    Pair(
                                            RecipeScaleOption.HALF,
                                            scaledStepSection?.firstOrNull { it.scale == "half" }
                                                    ?.ingredientGroups ?: emptyList()),
                                    Pair(
                                            RecipeScaleOption.DOUBLE,
                                            scaledStepSection?.firstOrNull { it.scale == "double" }
                                                    ?.ingredientGroups ?: emptyList()),
                            )
                            // As with `altTextSectionItems`, a missing alternate ORIGINAL becomes
                            // an empty list, so consumers can look up all three scales without
                            // null checks.
                            val altSectionItems = linkedMapOf(
                                    Pair(RecipeScaleOption.ORIGINAL, altStepSection ?: emptyList()),
                                    Pair(
                                            RecipeScaleOption.HALF,
                                            scaledAltStepSection?.firstOrNull { it.scale == "half" }
                                                    ?.ingredientGroups ?: emptyList()),
                                    Pair(
                                            RecipeScaleOption.DOUBLE,
                                            scaledAltStepSection?.firstOrNull { it.scale == "double" }
                                                    ?.ingredientGroups ?: emptyList()),
                            )

                            // ORIGINAL takes `dto.originalText` as it is. HALF and DOUBLE come
                            // from the first scale text whose key matches, and become "" when
                            // scaleTexts is null or has no match.
                            val originalText = mapOf(
                                    Pair(RecipeScaleOption.ORIGINAL, dto.originalText),
                                    Pair(
                                            RecipeScaleOption.HALF,
                                            scaleTexts?.firstOrNull { it.key == "half" }?.text ?: ""
                                    ),
                                    Pair(
                                            RecipeScaleOption.DOUBLE,
                                            scaleTexts?.firstOrNull { it.key == "double" }?.text
                                                    ?: ""
                                    ),
                            )
                            // Each step keeps its id, header and text. The later "has steps" flag
                            // is derived from whether this list is non-empty.
                            val recipeSteps: List<Step> = steps.map { step ->
                                Step(
                                        id = step.id,
                                        header = step.header,
                                        text = step.text
                                )
                            }

                            // Typographic quotes and HTML line breaks for display
                            val headnoteHtml =
                                    if (itemText.isNotBlank()) itemText
                                            .replace("'", "’")
                                            .replace(" \"", " “")
                                            .replace("\" ", "” ")
                                            .replace("\n", "<br>")
                                    else ""

                            // A video config is built only when the DTO has a video; otherwise it
                            // stays null.
                            val video = dto.video

                            // When stepHeader or its URL is null, the thumbnail fallbacks pass on
                            // an empty string.
                            val videoConfig = video?.let {
                                // The name comes from the first video source, so a video with an
                                // empty `sources` list throws `IndexOutOfBoundsException`. The
                                // recipe id is passed alongside the video id, and duration is
                                // taken from `durationMicros`.
                                PlayerConfig(
                                        video.id,
                                        recipeId,
                                        video.title,
                                        video.description,
                                        video.captions?.let { captions ->
                                            var thumbnail =
                                                    if (captions.isNotEmpty()) captions[0].text
                                                    else stepHeader?.url.orEmpty()
                                            // A first caption whose text is null also falls back
                                            // to the header image URL.
                                            if (thumbnail == null) {
                                                thumbnail = stepHeader?.url.orEmpty()
                                            }
                                            thumbnail
                                        }
                                                ?: stepHeader?.url.orEmpty(),
                                        name = video.sources[0].url,
                                        canonicalUrl = dto.canonicalUrl,
                                        duration = video.durationMicros
                                )
                            }

                            val subRecipe = dto.subRecipe

                            // A sub-recipe config is built only when a sub-recipe exists, with its
                            // id converted to a string. With no images, name becomes "" and
                            // duration becomes 0L.
                            val subRecipeConfig = subRecipe?.let {
                                PlayerConfig(
                                        subRecipe.id.toString(),
                                        recipeId,
                                        thumbnailUrl = subRecipe.image?.urls?.firstOrNull()?.text
                                                ?: stepHeader?.url.orEmpty(),
                                        name = subRecipe.images.firstOrNull()?.url ?: "",
                                        canonicalUrl = dto.canonicalUrl,
                                        duration = subRecipe.images.firstOrNull()?.id ?: 0L
                                )
                            }

                            // Arguments are positional, so their order must match the `Recipe`
                            // constructor. The count defaults to "0" when `yieldCount` is null.
                            // `relatedIds` are joined with commas, e.g. [12, 34] gives "12,34".
                            // Tags are merged across all tag DTOs and deduplicated with `toSet`,
                            // keeping first-seen order.
                            val recipe = Recipe(
                                    dto.id2,
                                    dto.name,
                                    dto.description.let { description ->
                                        var text = description
                                        // Both a null and a whitespace-only description end up as
                                        // "".
                                        if(text == null) {
                                            text = ""
                                        }
                                        if (text.isNotBlank()) text
                                        else ""
                                    },
                                    stepGroup,
                                    altStepGroup,
                                    dto.isFeatured,
                                    dto.id,
                                    dto.uri,
                                    stepHeader,
                                    dto.sourceName,
                                    dto.yieldCount?.toString() ?: "0",
                                    recipeSteps.isNotEmpty(),
                                    recipeSteps,
                                    stepSection,
                                    altStepSection,
                                    dto.keywords.map { it },
                                    dto.canonicalUrl,
                                    dto.originalText,
                                    originalText,
                                    dto.isSponsored,
                                    subRecipeConfig?.name,
                                    dto.dietaryTags ?: emptyList(),
                                    dto.allergens ?: emptyList(),
                                    dto.nutrition?.text ?: "",
                                    headnoteHtml,
                                    0.toString(),
                                    dto.warnings,
                                    videoConfig,
                                    subRecipeConfig,
                                    // Shoppable only in US/CA when no tag marks it otherwise
                                    (dto.countryCode == "US" || dto.countryCode == "CA") &&
                                            tagDtos.none {
                                                // For example, country "US" with no tag list
                                                // containing exactly "Not-Shoppable-Ic" gives true.
                                                // Country "GB" gives false whatever its tags are.
                                                it.tags.contains("Not-Shoppable-Ic")
                                            },
                                    dto.relatedIds.joinToString(","),
                                    tagDtos.flatMap { (it).tags }
                                            .toSet().toList(),
                                    mainOptions,
                                    altTextSectionItems,
                                    mainIngredients,
                                    altSectionItems,
                                    dto.isDraft,
                                    dto.relatedContent,
                                    dto.sourceId,
                            )
                            // A successful conversion wraps the recipe in a `SUCCESS` result.
                            DataResult(
                                    ResultType.SUCCESS,
                                    recipe
                            )
                        } else {
                            // A `SUCCESS` result with no DTO becomes `EMPTY_DATA`, matching the
                            // note branches.
                            DataResult<Any>(
                                    ResultType.EMPTY_DATA,
                            )
                        }
                    }
                    else -> {
                        DataResult<Any>(
                                ResultType.ERROR,
                                message = result.message ?: "Unknown Error"
                        )
                    }
                }
            }
            12 -> {
                val connection = input as DatabaseConnection
                // Deletes every row of the table with a single step. The `finally` block closes
                // the statement even if `step` throws.
                val statement = connection.compileStatement("DELETE FROM recipe_ingredient_checkbox")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
            }
            13 -> {
                val connection = input as DatabaseConnection
                // Same pattern as branch 12, applied to the ingredient state table.
                val statement = connection.compileStatement("DELETE FROM recipe_ingredient_state")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
            }
            14 -> {
                input as SemanticsReceiver
            }
            15 -> {
                // Branches 15 to 17 each call the given function with "record" and discard what it
                // returns, so they yield `Unit`.
                val function = input as (String) -> Any?
                function("record")
            }
            16 -> {
                val function = input as (String) -> Any?
                function("record")
            }
            17 -> {
                val function = input as (String) -> Any?
                function("record")
            }
            18 -> {
                val reader = input as FloatReader
                // The float is truncated toward zero and then masked to its low 32 bits. For
                // example, 3.7f gives 3, while -1.0f gives -1L, which after the mask becomes
                // 4294967295.
                val packed = reader.readFloat(8.0f).toLong() and 0xffffffffL
                return UnsignedLong(
                        packed
                )
            }
            19 -> {
                val resultValue = input as ResultValue
                CacheKeyHolder.defaultKey
                // Returns whatever `ResultFactory.fromValue` builds from the wrapped value.
                return ResultFactory.fromValue(resultValue.value)
            }
            20 -> {
                input as SqlStatement
            }
            21 -> {
                input as SemanticsReceiver
            }
            22 -> androidx.compose.ui.semantics.f.c(input as SemanticsReceiver)
            23 -> {
                input as ResultSummary?
            }
            24 -> androidx.compose.ui.semantics.f.c(input as SemanticsReceiver)
            25 -> {
                val list = input as List<*>
                // The list needs at least two entries, and a null first entry throws
                // `NullPointerException`. Only a saved value other than false or null is
                // converted; otherwise the wrapper is null and the `!!` below throws.
                val flag = (list[0] as Boolean?)!!
                val saved = list[1]
                // Turns the saved form back into an `IntWrapper` through the shared converter; the
                // result must really be an `IntWrapper` or the cast throws.
                val converter = ComposableLambdaFactory.intWrapperConverter
                val wrapper = if (saved == false || saved == null) {
                    null
                } else {
                    (converter.converter as (Any) -> Any?)(saved) as IntWrapper
                }
                // The pair takes the int first and the flag second, which is the reverse of their
                // positions in the saved list.
                return BooleanIntPair(
                        wrapper!!.value,
                        flag
                )
            }
            26 -> {
                // Wraps the int unchanged. Branch 27 does the same but produces an `IntHolder`.
                val halted = input as Int
                return IntWrapper(
                        value = halted
                )
            }
            27 -> {
                val halted = input as Int
                return IntHolder(
                        value = halted
                )
            }
            28 -> {
                // Mirrors branch 25 with the positions swapped: the saved wrapper is at index 0
                // and the flag at index 1. The same null and false rules apply.
                val list = input as List<*>
                val saved = list[0]
                val converter = ComposableLambdaFactory.flagWrapperConverter
                val wrapper = if (saved == false || saved == null) {
                    null
                } else {
                    (converter.converter as (Any) -> Any?)(saved) as FlagWrapper
                }
                val value = wrapper!!.value
                val flag = (list[1] as Boolean?)!!
                return FlagPair(
                        value,
                        flag
                )
            }
            else -> {
                // Any `i` outside 0 to 28, including negative values, lands here and wraps the int
                // in a `FlagWrapper`.
                val halted = input as Int
                return FlagWrapper(
                        value = halted
                )
            }
        }
        // Reached only by branches that do not return.
        return Unit
    }

}
