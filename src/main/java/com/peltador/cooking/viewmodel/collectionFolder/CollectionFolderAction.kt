/*
 * Models the actions a collection folder screen can dispatch as ViewAction subclasses: a load
 * request with collection, page view and width details, plus sort, summary-expansion and
 * newsletter events.
 */
package com.peltador.cooking.viewmodel.collectionFolder

import com.peltador.cooking.schema.datasource.RecipeCollectionSorting
import unnamed.ViewAction

sealed class CollectionFolderAction : ViewAction {
  /**
   * Sorting falls back to EDITORIALLY_CURATED when the caller omits it.
   */
  data class LoadCollectionFolder(
    val collectionId: String,
    val pageViewId: String,
    val viewWidthInDp: Int,
    val sorting: RecipeCollectionSorting = RecipeCollectionSorting.EDITORIALLY_CURATED
  ) : CollectionFolderAction()

  data class SortOptionSelected(val sorting: RecipeCollectionSortingUI) : CollectionFolderAction()
  data class SummaryExpanded(val isExpanded: Boolean) : CollectionFolderAction()
  data class SubscribeToNewsletter(val type: String) : CollectionFolderAction()
}
