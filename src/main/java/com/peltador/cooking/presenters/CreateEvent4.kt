/*
 * Builds a RecipeUserEvent from a recipe id and view key; invoke only forwards its two arguments
 * to createEvent.
 */
package com.peltador.cooking.presenters

import com.peltador.analytics.base.RecipeUserEvent

internal object CreateEvent4 : kotlin.jvm.functions.Function2<Long, String, RecipeUserEvent> {
    override fun invoke(p1: Long, p2: String): RecipeUserEvent {
        return createEvent(p1, p2)
    }

    fun createEvent(recipeId: Long, viewKey: String) = RecipeUserEvent(recipeId, viewKey)
}
