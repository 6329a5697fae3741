/*
 * Renders one search result per index: items[index] is either a saved recipe, drawn by
 * CarouselItemRenderer with save and unsave actions, or a saved collection, drawn by
 * SavedCollectionRenderer with an action that passes that collection to onCollectionClick. The
 * index is offset by cardRun.startIndex, so card positions and action indices count across the
 * whole feed rather than within this run. Click actions are cached in composer slots through v and
 * p. Any other item type throws.
 */
package com.peltador.cooking.search.ui

import androidx.compose.runtime.Composer
import com.peltador.cooking.coreui.helpers.CarouselItemIconType
import unnamed.CardPositions
import unnamed.CarouselItemRenderer
import unnamed.ComposeScreenState
import unnamed.ComposerErrors
import unnamed.FeedEntry
import unnamed.IndexedAction
import unnamed.QuadFunction
import unnamed.RecipeActionFactory
import unnamed.SavedCollectionRenderer
import unnamed.SavedItem
import unnamed.toAccountModel

/**
 * Item content for search results: renders the recipe or collection at the given index.
 */
class SearchResultItemContent(
    private val items: List<*>,
    private val cardRun: FeedEntry.CardRun,
    private val onSaveRecipe: (SavedItem.Recipe2, String) -> Unit,
    private val onUnsaveRecipe: (SavedItem.Recipe2, String) -> Unit,
    private val onCollectionClick: (SavedItem.Collection2) -> Unit,
) : QuadFunction<ComposeScreenState, Int, Composer, Int, Unit> {
    override fun apply(scope: ComposeScreenState, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // Worked case: with changed = 0, composer.I true and composer.d false, dirty becomes 4,
        // then 4 or 16 = 20; 20 and 0x93 = 16, which is not 146, so the check below receives true.
        if ((changed and 6) == 0) {
            dirty = (if (composer.I(scope)) 4 else 2) or changed
        }
        // Same pattern for index: composer.d chooses 32 or 16 only when changed has no bits of
        // mask 0x30 set.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.d(index)) 32 else 16)
        }
        // The body runs only when composer.o returns true; otherwise only composer.C is called.
        if (composer.o(dirty and 1, (dirty and 0x93) != 146)) {
            val item = items[index]
            composer.J(1144077224)
            // For example, startIndex 10 and index 2 give 12, which feeds both CardPositions.of
            // and both IndexedAction values.
            val effectiveIndex = cardRun.startIndex + index
            val headerEnter = CardPositions.of(effectiveIndex)
            val empty = Composer.Empty

            if (item is SavedItem.Recipe2) {
                composer.J(1144285202)
                val accountModel = item.card.toAccountModel()
                // The slot is filled with NoOpAction only while it holds Composer.Empty and is
                // never rebuilt, so recipe taps do nothing here.
                var onItemClick = composer.v()
                if (onItemClick === empty) {
                    onItemClick = NoOpAction
                    composer.p(onItemClick)
                }
                val action = IndexedAction(
                    0,
                    RecipeActionFactory.create(accountModel, onActionSelected = onSaveRecipe),
                    effectiveIndex,
                )
                // The primary action carries onSaveRecipe and the secondary action carries
                // onUnsaveRecipe, both tagged with the same effectiveIndex.
                val secondaryAction = IndexedAction(
                    0,
                    RecipeActionFactory.create(accountModel, onActionSelected = onUnsaveRecipe),
                    effectiveIndex,
                )

                // The cast holds because NoOpAction is the only value this branch stores in the
                // slot.
                @Suppress("UNCHECKED_CAST")
                CarouselItemRenderer(
                    null,
                    accountModel,
                    onItemClick as () -> Unit,
                    action,
                    secondaryAction,
                    CarouselItemIconType.SAVE,
                    null,
                    headerEnter,
                    false,
                    null,
                    composer,
                    196992,
                    833,
                )
                // Each composer.J in this method is matched by one composer.D on the same path;
                // this one matches the recipe-branch J.
                composer.D()
            } else {
                if (item !is SavedItem.Collection2) {
                    // Reached after the outer J but before any inner J.
                    throw ComposerErrors.noWhenBranch(-1902752283, composer)
                }
                composer.J(-1902728288)
                val collectionItem = item
                val onItemClickHandler = onCollectionClick
                val handlerChanged = composer.I(onItemClickHandler)
                // ItemClickAction is rebuilt when either check is true or the slot is empty, so
                // the cached action pairs the current item with the current handler.
                val invalid = composer.w(item) or handlerChanged
                var onItemClick = composer.v()
                if (invalid || onItemClick === empty) {
                    onItemClick = ItemClickAction(
                        onItemClick = onItemClickHandler,
                        item = collectionItem,
                    )
                    composer.p(onItemClick)
                }

                @Suppress("UNCHECKED_CAST")
                SavedCollectionRenderer(
                    null,
                    collectionItem,
                    headerEnter,
                    onItemClick as () -> Unit,
                    composer,
                    0,
                )
                composer.D()
            }
            // Matches the J opened before the type check.
            composer.D()
        } else {
            composer.C()
        }
    }
}
