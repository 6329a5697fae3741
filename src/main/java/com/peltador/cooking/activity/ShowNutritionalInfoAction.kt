/*
 * When invoked, makes the activity's nutrition view visible and reports it as shown. It also sets
 * a click listener that reports a tap with the activity's recipeId and starts
 * NutritionInfoActivity for the recipe it holds.
 */
package com.peltador.cooking.activity

import android.view.View
import android.widget.TextView
import com.peltador.cooking.R
import com.peltador.cooking.rest.models.Recipe
import unnamed.Function0Callback

internal class ShowNutritionalInfoAction internal constructor(
    private val activity: RecipeActivity,
    private val recipe: Recipe
) : Function0Callback<Unit> {
    override operator fun invoke() = with(activity) {
        val nutritionView = findViewById<TextView>(R.id.nutrition)
        nutritionView.visibility = View.VISIBLE
        eventSender.sendNutritionShown()
        // Invoking again replaces this listener and sends another shown event.
        findViewById<TextView>(R.id.nutrition).setOnClickListener {
            activity.eventSender.sendNutritionTap(activity.recipeId)
            startActivity(NutritionInfoActivity.createIntent(this, recipe))
        }
    }
}
