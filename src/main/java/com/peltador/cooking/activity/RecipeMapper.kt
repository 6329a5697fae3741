/*
 * Builds a RecipeShareModel from only the recipe field of RecipeCookingInfo, through
 * RecipeShareModel.of.
 */
package com.peltador.cooking.activity

import com.peltador.cooking.models.RecipeCookingInfo
import com.peltador.cooking.models.RecipeShareModel
import unnamed.Mapper

internal object RecipeMapper : Mapper<RecipeCookingInfo, RecipeShareModel> {
    override fun apply(it: RecipeCookingInfo) = RecipeShareModel.Companion.of(it.recipe)
}
