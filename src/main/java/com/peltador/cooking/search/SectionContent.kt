package com.peltador.cooking.search

import unnamed.ReferredRecipeCard

/** What a section of the results (an AI search's carousel) shows under its header. */
sealed interface SectionContent {
    data object Loading : SectionContent
    data class Loaded(val recipes: List<ReferredRecipeCard>) : SectionContent
    data object Empty : SectionContent
}
