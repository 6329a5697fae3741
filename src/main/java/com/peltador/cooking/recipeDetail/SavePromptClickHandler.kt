/*
 * Reports a save prompt tap for the activity's recipe id, ignoring which view was clicked.
 */
package com.peltador.cooking.recipeDetail

import android.view.View

class SavePromptClickHandler(private val activity: RecipeDetailActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.recipeEventSender.sendSavePromptTap(activity.recipeId)
    }
}
