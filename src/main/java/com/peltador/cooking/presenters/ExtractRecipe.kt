package com.peltador.cooking.presenters

import com.peltador.cooking.rest.models.Recipe

import unnamed.Mapper
import unnamed.RecipeState

/**
 * A mapper that extracts the Recipe from a recipe state.
 */
internal object ExtractRecipe : Mapper<RecipeState.WithRecipe, Recipe> {
    /**
     * Only WithRecipe states are accepted, so no null check is needed.
     */
    override fun apply(it: RecipeState.WithRecipe): Recipe = it.recipe
}
