/*
 * Builds a screen model from a recipe source model: cooking info comes from
 * RecipeCookingInfo.from(cookingInfo) and the tag set from RecipeTagSet.from(tags).
 */
package com.peltador.cooking.presenters

import com.peltador.cooking.models.RecipeCookingInfo
import com.peltador.cooking.models.RecipeScreenModel
import com.peltador.cooking.models.RecipeSourceModel
import com.peltador.cooking.models.RecipeTagSet

import unnamed.Mapper

internal object MapToScreenModel : Mapper<RecipeSourceModel, RecipeScreenModel> {
    override fun apply(it: RecipeSourceModel) = RecipeScreenModel(RecipeCookingInfo.from(it.cookingInfo), RecipeTagSet.from(it.tags))
}
