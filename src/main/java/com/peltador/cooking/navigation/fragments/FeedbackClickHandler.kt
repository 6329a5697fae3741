/*
 * Handles a tap on a recipe feedback option by logging an analytics event for it, then launching
 * the fragment's feedback-link handling in a coroutine.
 */
package com.peltador.cooking.navigation.fragments

import com.peltador.cooking.common.models.Mappable
import com.peltador.cooking.recipeDetail.models.RecipeFeedbackOption
import kotlinx.coroutines.launch
import unnamed.AnalyticsMappable
import unnamed.EventTarget
import unnamed.SupportEmailHelper
import unnamed.reportEvent

class FeedbackClickHandler(private val recipeDetailFragment: RecipeDetailFragment) :
	(RecipeFeedbackOption) -> Unit {
	override fun invoke(option: RecipeFeedbackOption) {
		// COOK_MODE skips the tapSendFeedback event but still reaches the feedback handling below.
		if (option != RecipeFeedbackOption.COOK_MODE) {
			recipeDetailFragment.analyticsService.reportEvent(
				AnalyticsMappable(
					baseName = AnalyticsMappable("tapSendFeedback"),
					target = EventTarget(
						Mappable(
							Pair("recipeId", recipeDetailFragment.args.recipeId)
						)
					)
				)
			)
		}
		val context = recipeDetailFragment.b0()
		val supportEmailHelper = SupportEmailHelper(context)
		// The coroutine block is built from the email helper and the option, and launch returns
		// without waiting for it to finish.
		androidx.lifecycle.c.a(recipeDetailFragment.A0).launch(
			block = recipeDetailFragment.onFeedbackLinkClicked(
				supportEmailHelper,
				recipeDetailFragment,
				option
			)
		)
	}
}
