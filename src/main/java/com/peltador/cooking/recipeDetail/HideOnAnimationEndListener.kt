/*
 * Animator listener that acts only when an animation ends, and only if it was built with expanded
 * set to true; start, repeat and cancel do nothing.
 */
package com.peltador.cooking.recipeDetail

import android.animation.Animator
import android.view.View

class HideOnAnimationEndListener(private val expanded: Boolean, private val activity: RecipeDetailActivity) :
    Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        // Removes the fade overlay after expanding finishes; a collapse leaves its visibility
        // unchanged.
        if (expanded) activity.binding.contentHolder.recipeLayout.topNoteFade.visibility = View.GONE
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
    }
}
