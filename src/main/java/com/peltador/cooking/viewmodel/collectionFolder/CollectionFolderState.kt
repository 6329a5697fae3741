/*
 * Holds a collection folder screen's UI state as one immutable PlayerState value, joining the load
 * outcome, chosen sorting, refresh, connectivity and ad visibility.
 */
package com.peltador.cooking.viewmodel.collectionFolder

import com.peltador.cooking.schema.datasource.RecipeCollectionSorting
import unnamed.AdVisibility
import unnamed.PlayerState

/**
 * Defaults start in Loading with nothing selected; sort options map each RecipeCollectionSorting
 * entry by name, so both enums must share entry names.
 */
data class CollectionFolderState(
    val collectionId: String? = null,
    val sorting: RecipeCollectionSortingUI? = null,
    val sortOptions: List<RecipeCollectionSortingUI> = RecipeCollectionSorting.entries.map { RecipeCollectionSortingUI.valueOf(it.name) },
    val dataState: CollectionFolderDataState = CollectionFolderDataState.Loading,
    val isRefreshing: Boolean = false,
    val isConnected: Boolean = true,
    val initialLoadCompleted: Boolean = false,
    val pageViewId: String? = null,
    val viewWidthInDp: Int? = null,
    val ads: List<AdVisibility> = emptyList(),
    val isSummaryExpanded: Boolean = false,
) : PlayerState
