/*
 * When the save prompt balloon is dismissed, clears the activity's saved flag and sets the save
 * button's background to the base red rounded drawable.
 */
package com.peltador.cooking.recipeDetail

import com.peltador.cooking.R
import com.skydoves.balloon.OnBalloonDismissListener

class SavePromptDismissListener(
    private val activity: RecipeDetailActivity
) : OnBalloonDismissListener {
    override fun onBalloonDismiss() {
        activity.saved = false
        val binding = activity.binding
        binding.recipeInfo.description.saveRecipeDetailsButton.setBackgroundResource(R.drawable.rounded_button_base_red)
    }
}
