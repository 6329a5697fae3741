/*
 * Extension functions that push new saved states into the home screen's view models and report
 * which positions of title() changed. Each public function flatMaps its statuses through one
 * private finder and joins the per-status index lists in status order, so an index repeats when
 * several statuses hit the same item. Every finder walks title() with mapIndexed, updates matching
 * items as a side effect, and maps non-matches to null, which filterNotNull then drops.
 */
package com.peltador.cooking.models

import com.peltador.cooking.common.models.Saved
import unnamed.CollectionSaveStatus
import unnamed.CollectionViewModel
import unnamed.DailyFeatureSectionViewModelList
import unnamed.HomeSectionList
import unnamed.RecipeCardViewModel
import unnamed.RecipeListViewModel

/**
 * Copies only the saved flag from the status onto the card.
 */
fun RecipeCardViewModel.applySavedState(recipeSavedViewModel: Saved) {
    updateSaved(recipeSavedViewModel.saved)
}

/**
 * Two statuses for recipes in one list yield that list's index twice.
 */
fun HomeSectionList.findSavedIndicesInLists(recipeSaveStatuses: List<Saved>): List<Int> = recipeSaveStatuses
    .flatMap { status -> findSavedIndicesInList(status) }

fun HomeSectionList.findSavedRecipeIndices(recipeSaveStatuses: List<Saved>): List<Int> = recipeSaveStatuses
    .flatMap { status -> findRecipeSaveIndices(status) }

fun HomeSectionList.findSavedCollectionIndices(collectionSaveStatuses: List<CollectionSaveStatus>): List<Int> = collectionSaveStatuses
    .flatMap { status -> findCollectionIndices(status) }

fun HomeSectionList.findSavedRecipeCardIndices(recipeSaveStatuses: List<Saved>): List<Int> = recipeSaveStatuses
    .flatMap { status -> findRecipeCardIndices(status) }

// Indices count only the collection items, not every item of the list.
private fun HomeSectionList.findCollectionIndices(status: CollectionSaveStatus) = title().filterIsInstance<CollectionViewModel>()
    .mapIndexed { index: Int, collection: CollectionViewModel ->
        if (collection.collection.id == status.collectionId) {
            // Every collection with the id is marked, not only the first.
            collection.markSaved(status.isSaved)
            index
        } else {
            null
        }
    }
    .filterNotNull()

/**
 * Only the first matching card of each RecipeListViewModel is updated; other item types give null.
 */
private fun HomeSectionList.findSavedIndicesInList(status: Saved) = title()
    .mapIndexed { index, item ->
        (item as? RecipeListViewModel)?.listItems
            ?.asSequence()
            ?.filter { it is RecipeCardViewModel }
            ?.firstOrNull { (it as RecipeCardViewModel).recipe.id == status.id }
            ?.let {
                (it as RecipeCardViewModel).applySavedState(status)
                // This is the list's position in title(), not the card's place inside it.
                index
            }
    }
    .filterNotNull()

// Matching recipes inside collections are updated but their index is not reported.
private fun HomeSectionList.findRecipeSaveIndices(status: Saved) = title()
    .mapIndexed { index, viewModel ->
        if (viewModel is CollectionViewModel) {
            viewModel.recipes
                .asSequence()
                .filter { it is RecipeCardViewModel }
                .firstOrNull { (it as RecipeCardViewModel).recipe.id == status.id }
                ?.let { (it as RecipeCardViewModel).applySavedState(status) }
        }
        // Only this if/else decides the lambda's result: a daily feature section with a matching
        // card gives its index, anything else gives null.
        if (viewModel is DailyFeatureSectionViewModelList) {
            viewModel.sectionItems
                .asSequence()
                .filter { it is RecipeCardViewModel }
                .firstOrNull { (it as RecipeCardViewModel).recipe.id == status.id }
                ?.let {
                    (it as RecipeCardViewModel).applySavedState(status)
                    index
                }
        } else {
            null
        }
    }
    .filterNotNull()

/**
 * Covers cards placed directly in title(); every card with the id is updated and reported.
 */
private fun HomeSectionList.findRecipeCardIndices(status: Saved) = title()
    .mapIndexed { index, item ->
        if (item is RecipeCardViewModel && item.recipe.id == status.id) {
            item.applySavedState(status)
            index
        } else {
            null
        }
    }
    .filterNotNull()
