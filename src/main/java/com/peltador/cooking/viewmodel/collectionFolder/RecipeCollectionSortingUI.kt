package com.peltador.cooking.viewmodel.collectionFolder

/** The collection screen's sort choices, one for each RecipeCollectionSorting. */
enum class RecipeCollectionSortingUI {
    EDITORIALLY_CURATED,
    HIGHEST_RATED,
    QUICKEST,
    MOST_RECENT,
}
