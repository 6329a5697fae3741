/*
 * Forwards each save-button tap and its Long value to the activity.
 */
package com.peltador.cooking.recipeDetail

class SaveButtonTapHandler(private val activity: RecipeDetailActivity) : (Long) -> Unit {
    override operator fun invoke(p1: Long) = activity.sendSaveButtonTap(p1)
}
