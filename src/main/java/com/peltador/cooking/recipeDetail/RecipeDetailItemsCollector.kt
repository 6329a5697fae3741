/*
 * Turns each screen state into the ordered list of rows for the recipe detail screen and forwards
 * it to the upstream collector. Rows are appended in display order: fixed header rows, optional
 * sections chosen by recipe content, ad slots, a block that depends on limited access, then the
 * carousel and footer. The view model is read only for a feature flag check. Every emitted state
 * yields exactly one list, and the list is empty when the recipe is not loaded.
 */
package com.peltador.cooking.recipeDetail

import com.peltador.cooking.recipeDetail.models.MeasurementUnit
import com.peltador.cooking.recipeDetail.models.RecipePreparationMode
import com.peltador.cooking.recipeDetail.models.RecipeScaleOption
import kotlinx.coroutines.flow.FlowCollector
import unnamed.*

class RecipeDetailItemsCollector(
    private val upstream: FlowCollector<List<RecipeDetailListItem2>>,
    private val viewModel: RecipeDetailViewModel,
) : FlowCollector<ScreenState2> {
    override suspend fun emit(value: ScreenState2) {
        // Unit and mode are read once, so every stepGroupsFor call below uses the same unit for
        // this emission.
        val measurementUnit = value.measurementUnit
        val mode = value.preparationMode

        val items = mutableListOf<RecipeDetailListItem2>()
        // Any state other than UiStateLoaded falls to the else branch and adds nothing, but an
        // empty list is still emitted.
        when (val uiState = value.uiState) {
            is UiStateLoaded -> {
                val recipe = uiState.recipe

                // The padding row is added only with the banner, so it comes first in that case
                // and RecipeTitle comes first otherwise.
                if (value.showTopBanner) {
                    items.add(RecipeDetailListItem2.ScreenTopPadding)
                }
                items.add(RecipeDetailListItem2.RecipeTitle)
                items.add(RecipeDetailListItem2.Header)
                items.add(RecipeDetailListItem2.RecipeNameKey)

                if (!recipe.stepsVisible) {
                    items.add(RecipeDetailListItem2.IngredientsHeader)
                }

                if (recipe.notes.isNotEmpty()) {
                    items.add(RecipeDetailListItem2.NotesSection)
                }

                if (recipe.reviews.isNotEmpty()) {
                    items.add(RecipeDetailListItem2.ReviewsSection)
                }

                items.add(RecipeDetailListItem2.RecipeDetailsFooter)

                // A blank or whitespace-only source adds no attribution row, which is stricter
                // than the emptiness checks used for notes and reviews.
                if (recipe.source.isNotBlank()) {
                    items.add(RecipeDetailListItem2.SourceAttribution)
                }

                items.add(RecipeDetailListItem2.Spacer)
                items.add(RecipeDetailListItem2.Divider)

                // Ads is added for every loaded recipe, before the optional video link and the
                // three ad slots.
                items.add(RecipeDetailListItem2.Ads)
                if (recipe.videoUrl.isNotEmpty()) {
                    items.add(RecipeDetailListItem2.VideoLink)
                }
                // Each slot has its own isEligible call, so an eligible recipe gets slots A, B and
                // C in that order and an ineligible one gets none.
                if (recipe.isEligible()) {
                    items.add(
                        RecipeDetailListItem2.AdSlotA
                    )
                }
                if (recipe.isEligible()) {
                    items.add(
                        RecipeDetailListItem2.AdSlotB
                    )
                }
                if (recipe.isEligible()) {
                    items.add(
                        RecipeDetailListItem2.AdSlotC
                    )
                }

                // When isLimited is true, this whole block is replaced by a single
                // LimitedAccessStatus entry, and the rows from ToolsSection onward are added in
                // both cases.
                if (!value.isLimited) {
                    // The shopping list button also needs a share URL, so an eligible recipe with
                    // a null shareUrl still gets the other two buttons.
                    if (recipe.isEligible() && value.shareUrl != null) {
                        items.add(
                            RecipeDetailListItem2.ShoppingListButton
                        )
                    }
                    if (recipe.isEligible()) {
                        items.add(
                            RecipeDetailListItem2.IngredientShoppingButtons
                        )
                    }
                    if (recipe.isEligible()) {
                        items.add(
                            RecipeDetailListItem2.ShareButton
                        )
                    }
                    if (recipe.hasVideo) {
                        items.add(
                            RecipeDetailListItem2.CookModeButton
                        )
                    }
                    // stepGroupsFor is called again for each check below, and an empty result for
                    // the unit drops IngredientsSection, CookModeHint, ScaleOption, PrivateNote
                    // and IngredientsTip together.
                    if (recipe.stepGroupsFor(measurementUnit).isNotEmpty()) {
                        items.add(
                            RecipeDetailListItem2.IngredientsSection
                        )
                    }
                    // CookModeHint needs both the feature flag and at least one step group.
                    if (viewModel.featureFlags.isEnabled("android_cookmode_enabled") &&
                        recipe.stepGroupsFor(measurementUnit).isNotEmpty()) {
                        items.add(
                            RecipeDetailListItem2.CookModeHint
                        )
                    }
                    // The scale row appears only when the chosen scale is not ORIGINAL.
                    if (recipe.stepGroupsFor(measurementUnit).isNotEmpty() && value.scaleOption != RecipeScaleOption.ORIGINAL) {
                        items.add(RecipeDetailListItem2.ScaleOption)
                    }
                    if (recipe.stepGroupsFor(measurementUnit).isNotEmpty() && recipe.privateNote != null) {
                        items.add(RecipeDetailListItem2.PrivateNote)
                    }
                    if (recipe.stepGroupsFor(measurementUnit).isNotEmpty()) {
                        items.add(RecipeDetailListItem2.IngredientsTip)
                    }
                    // Preview needs both showPreview and CookMode; with showPreview set but any
                    // other mode, the full list is built instead.
                    if (value.showPreview && mode == RecipePreparationMode.CookMode) { // Preview mode: show condensed ingredients
                        // Ingredients of all groups are flattened in order and cut to two; for
                        // example, groups of 1 and 3 ingredients give 4, and the preview keeps the
                        // first group's one plus the second group's first.
                        val previewItems = recipe.stepGroupsFor(measurementUnit)
                            .fold(mutableListOf<IngredientItem>()) { acc, group ->
                                acc.addAll(group.ingredients); acc
                            }
                            .take(2) // Show only first 2 ingredients
                        // MoreButton follows the preview only in this branch, and steps and
                        // CookModeFooter are left out here.
                        items.add(RecipeDetailListItem2.IngredientPreview(previewItems))
                        items.add(RecipeDetailListItem2.MoreButton)
                    } else {
                        // Full ingredients mode
                        recipe.stepGroupsFor(measurementUnit).forEachIndexed { index, group ->
                            items.add(
                                RecipeDetailListItem2.IngredientItem(index, group)
                            )
                        }

                        // Step rows come from recipe.tools: after two header rows, each tool
                        // becomes a StepItem with its index, and with no tools none of these rows
                        // is added.
                        if (recipe.tools.isNotEmpty()) {
                            items.add(RecipeDetailListItem2.StepsHeader2)
                            items.add(RecipeDetailListItem2.StepsTitle)
                            recipe.tools.forEachIndexed { index, step ->
                                items.add(
                                    RecipeDetailListItem2.StepItem(index, step)
                                )
                            }
                        }
                        // CookModeFooter is added in full mode only for CookMode, which in this
                        // branch means showPreview was false.
                        if (mode == RecipePreparationMode.CookMode) {
                            items.add(RecipeDetailListItem2.CookModeFooter)
                        }
                    }
                    // ToolsList and BottomSpacer close the unlimited block whichever ingredient
                    // branch ran.
                    items.add(RecipeDetailListItem2.ToolsList)
                    items.add(RecipeDetailListItem2.BottomSpacer)
                } else {
                    items.add(LimitedAccessStatus.LIMITED_ACCESS)
                }

                items.add(RecipeDetailListItem2.ToolsSection)

                items.add(RecipeDetailListItem2.StepsHeader)
                // Carousel entries are indexed from 0 in recipe order, and an empty carousel
                // leaves StepsHeader with no rows after it.
                recipe.carouselItems.forEachIndexed { index, item ->
                    items.add(
                        RecipeDetailListItem2.CarouselItem(index, item)
                    )
                }
                // Either photos or a non-blank cover credit alone is enough to add the Credits
                // row.
                if (recipe.photos.isNotEmpty() || recipe.coverCredit.isNotBlank()) {
                    items.add(RecipeDetailListItem2.Credits)
                }
                items.add(RecipeDetailListItem2.Footer)
            }
            else -> Unit
        }
        // The list is emitted once per state after all rows are built, so upstream never receives
        // a partly built list.
        upstream.emit(items)
    }
}
