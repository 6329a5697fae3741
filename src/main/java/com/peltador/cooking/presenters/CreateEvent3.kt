/*
 * Builds a RecipeInteractionEvent from a recipe id and an action string; invoke forwards both
 * arguments unchanged, in order, to createEvent.
 */
package com.peltador.cooking.presenters

import com.peltador.analytics.base.RecipeInteractionEvent

internal object CreateEvent3 : kotlin.jvm.functions.Function2<Long, String, RecipeInteractionEvent> {
    override fun invoke(p1: Long, p2: String): RecipeInteractionEvent {
        return createEvent(p1, p2)
    }

    fun createEvent(recipeId: Long, action: String) = RecipeInteractionEvent(recipeId, action)
}
