package com.peltador.cooking.viewmodel.collectionFolder

import com.peltador.cooking.schema.datasource.RecipeCollectionSorting
import unnamed.AdVisibility
import unnamed.MultiFunctionHelper
import unnamed.PlayerState

data class CollectionFolderState(
    val collectionId: String? = null,
    val sorting: RecipeCollectionSortingUI? = null,
    val sortOptions: List<RecipeCollectionSortingUI> = RecipeCollectionSorting.entries.map(MultiFunctionHelper::toUiSorting),
    val dataState: CollectionFolderDataState = CollectionFolderDataState.Loading,
    val isRefreshing: Boolean = false,
    override val isConnected: Boolean = true,
    override val initialLoadCompleted: Boolean = false,
    val pageViewId: String? = null,
    val viewWidthInDp: Int? = null,
    override val ads: List<AdVisibility> = emptyList(),
    val isSummaryExpanded: Boolean = false,
) : PlayerState
