package com.peltador.cooking.recipeDetail

import android.animation.ObjectAnimator
import android.view.View
import android.widget.LinearLayout
import io.embrace.android.embracesdk.ViewSwazzledHooks

/**
 * Expands the recipe description and hides its '...more' button.
 * [maxLines] is the number of lines the description shows while collapsed.
 */
internal class ToggleMaxLinesClickListener(
    private val activity: RecipeDetailActivity,
    private val maxLines: Int
) : View.OnClickListener {
    /**
     * Reports the click to the Embrace SDK before any handling, so the tap is recorded even if
     * later steps throw.
     */
    override fun onClick(view: View) {
        ViewSwazzledHooks.OnClickListener._preOnClick(this, view)
        val binding = activity.binding

        val layoutParams = binding.recipeInfo.description.recipeDescriptionLayout.layoutParams as LinearLayout.LayoutParams
        layoutParams.bottomMargin = 0
        binding.recipeInfo.description.recipeDescriptionLayout.layoutParams = layoutParams
        binding.recipeInfo.description.recipeDescriptionMoreButton.visibility = View.GONE
        activity.recipeEventSender.sendDescriptionMoreTap(activity.recipeId)

        // Counts as collapsed only while maxLines still equals the collapsed value; any other
        // value is treated as already expanded.
        val shouldExpand = binding.recipeInfo.description.recipeDescription.maxLines == maxLines
        val lineCount = binding.recipeInfo.description.recipeDescription.lineCount
        val alpha = if (shouldExpand) 0f else 1f
        // With a single target value, the animator takes the start from the view's current
        // maxLines and ends at the full line count when expanding, else back at maxLines.
        ObjectAnimator.ofInt(binding.recipeInfo.description.recipeDescription, "maxLines",
            *intArrayOf(if (shouldExpand) lineCount else maxLines)
        ).apply {
            duration = 150L
            with(ShowOnAnimationStartListener(shouldExpand, activity)) { addListener(this) }
            with(HideOnAnimationEndListener(shouldExpand, activity)) { addListener(this) }
        }.start()

        // When expanding, the nutrition toggle fades out; otherwise it fades back in, over the
        // same 150 ms.
        ObjectAnimator.ofFloat(binding.recipeInfo.description.toggleRecipeNutritionDetailsLayout,
            "alpha", *floatArrayOf(alpha)
        ).apply {
            duration = 150L
        }.start()
    }
}
