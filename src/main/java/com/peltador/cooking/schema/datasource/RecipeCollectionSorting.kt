package com.peltador.cooking.schema.datasource

/** The orders a recipe collection's recipes can be listed in (the schema's RecipeCollectionSort). */
enum class RecipeCollectionSorting {
    EDITORIALLY_CURATED,
    HIGHEST_RATED,
    QUICKEST,
    MOST_RECENT,
}
