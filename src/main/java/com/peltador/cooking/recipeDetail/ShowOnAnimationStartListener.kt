/*
 * Animator listener that mirrors HideOnAnimationEndListener: only the start callback does
 * anything, and only when expanded is false.
 */
package com.peltador.cooking.recipeDetail

import android.animation.Animator
import android.view.View

class ShowOnAnimationStartListener(private val expanded: Boolean, private val activity: RecipeDetailActivity) :
    Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
        // On a collapse the overlay is shown as the animation begins, so it is already visible for
        // the whole run.
        if (!expanded) {
            activity.binding.contentHolder.recipeLayout.topNoteFade.visibility = View.VISIBLE
        }
    }
}
