/*
 * The sealed hierarchy fixes the set of effects, so a `when` over RecipeDetailEffect can cover
 * every case without an else branch. Each case carries only the data its action needs, such as the
 * print flags, an Instacart URL, or the recipe and preview type for sharing.
 */
package com.peltador.cooking.recipeDetail

import com.peltador.cooking.features.share.data.StoryPreviewType
import unnamed.RecipeDetailUi

sealed class RecipeDetailEffect {

    data object AddToGroceryListFailed : RecipeDetailEffect()
    data class LaunchPrintActivity(val includeRecipePhoto: Boolean, val includeIngredientsUnderSteps: Boolean) : RecipeDetailEffect()
    /** Whether the print screen is offered: [enabled] sets its component's state, [printEnabled] the screen's print entry. */
    data class PrintAvailability(val enabled: Boolean, val printEnabled: Boolean) : RecipeDetailEffect()
    data class OpenInstacartLink(val url: String) : RecipeDetailEffect()
    data object ShowInstacartSnackbar : RecipeDetailEffect()
    data class SharePrintRecipe(val recipe: RecipeDetailUi?, val isRegisteredNoSubscription: Boolean, val initialPreviewType: StoryPreviewType?) : RecipeDetailEffect()
    /**
     * EmptyEffect is a plain class rather than a data object, so equality is by identity and two
     * EmptyEffect() instances are never equal.
     */
    class EmptyEffect : RecipeDetailEffect()
}
