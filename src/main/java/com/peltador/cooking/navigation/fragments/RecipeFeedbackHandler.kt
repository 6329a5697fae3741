/*
 * Handles a chosen RecipeFeedbackOption for RecipeDetailFragment. It records a feedback click
 * unless the option is COOK_MODE, then builds a SupportEmailComposer from the fragment's activity
 * and launches the follow-up coroutine in the fragment's lifecycleScope, passing it the composer,
 * the fragment and the option.
 */
package com.peltador.cooking.navigation.fragments

import androidx.lifecycle.lifecycleScope
import com.peltador.cooking.recipeDetail.models.RecipeFeedbackOption
import com.peltador.cooking.util.SupportEmailComposer
import unnamed.CoroutineUtilsKt

class RecipeFeedbackHandler(
    private val recipeDetailFragment: RecipeDetailFragment
) : Function1<RecipeFeedbackOption, Unit> {
    override operator fun invoke(option: RecipeFeedbackOption) {
        // COOK_MODE is never tracked; every other option records a click against the recipeId from
        // the fragment's arguments.
        if (option != RecipeFeedbackOption.COOK_MODE) {
            this.recipeDetailFragment.getFeedbackTracker()
                .trackFeedbackClick(this.recipeDetailFragment.getArgs().recipeId)
        }
        // Reading the injected factory fails fast when it was never set.
        this.recipeDetailFragment.supportEmailHelperFactory
        // requireActivity throws if the fragment is not attached, so this handler must only run
        // while the fragment is attached.
        val context = this.recipeDetailFragment.requireActivity()
        val supportEmailComposer = SupportEmailComposer(context)
        // The work is given the fragment's lifecycleScope, which androidx cancels when that
        // lifecycle is destroyed.
        CoroutineUtilsKt.launch(
            this.recipeDetailFragment.lifecycleScope,
            null,
            null,
            `RecipeDetailFragment$onFeedbackLinkClicked$1`(
                supportEmailComposer,
                recipeDetailFragment,
                option,
                null
            ),
            3
        )
    }
}
