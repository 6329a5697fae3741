/*
 * Builds a RecipeEngagementEvent from a recipe id and view key, with invoke forwarding both
 * arguments unchanged and in order to createEvent.
 */
package com.peltador.cooking.presenters

import com.peltador.analytics.base.RecipeEngagementEvent

internal object CreateEvent2 : kotlin.jvm.functions.Function2<Long, String, RecipeEngagementEvent> {
    override fun invoke(p1: Long, p2: String): RecipeEngagementEvent {
        return createEvent(p1, p2)
    }

    fun createEvent(recipeId: Long, viewKey: String) = RecipeEngagementEvent(recipeId, viewKey)
}
