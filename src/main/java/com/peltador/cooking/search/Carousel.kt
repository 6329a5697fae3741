package com.peltador.cooking.search

import unnamed.RecipePage
import unnamed.RecipeRef
import unnamed.ReferredRecipeCard

/** One carousel of a search's intent and its recipes, null until they arrive or when they failed. */
data class Carousel(val descriptor: RecipeRef, val recipes: RecipePage?) {
    /** Shown once it has recipes. */
    fun isVisible(): Boolean = recipes?.cards?.isNotEmpty() == true

    /** Loading until its recipes arrive, then its recipe cards, or Empty when it has none. */
    val content: SectionContent
        get() = recipes?.cards?.filterIsInstance<ReferredRecipeCard>()
            ?.let { cards -> if (cards.isEmpty()) SectionContent.Empty else SectionContent.Loaded(cards) }
            ?: SectionContent.Loading
}
