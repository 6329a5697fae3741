/*
 * Builds a RecipeTrackingEvent from a recipe id and an action string; invoke forwards both
 * arguments in order to createEvent.
 */
package com.peltador.cooking.presenters

import com.peltador.analytics.base.RecipeTrackingEvent

internal object CreateEvent5 : kotlin.jvm.functions.Function2<Long, String, RecipeTrackingEvent> {
    override fun invoke(p1: Long, p2: String): RecipeTrackingEvent {
        return createEvent(p1, p2)
    }

    fun createEvent(recipeId: Long, action: String) = RecipeTrackingEvent(recipeId, action)
}
