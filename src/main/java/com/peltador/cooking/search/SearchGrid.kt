package com.peltador.cooking.search

import unnamed.SearchResults

/** The results grid of a search: the pages loaded so far, or unavailable when the grid search failed. */
sealed interface SearchGrid

data class GridLoaded(val page: SearchResults) : SearchGrid

data object GridUnavailable : SearchGrid
