/*
 * Builds a RecipeActionEvent from a recipe id and view key; invoke just forwards both arguments,
 * in order, to createEvent.
 */
package com.peltador.cooking.presenters

import com.peltador.analytics.base.RecipeActionEvent

internal object CreateEvent1 : kotlin.jvm.functions.Function2<Long, String, RecipeActionEvent> {
    override fun invoke(p1: Long, p2: String): RecipeActionEvent {
        return createEvent(p1, p2)
    }

    fun createEvent(recipeId: Long, viewKey: String) = RecipeActionEvent(recipeId, viewKey)
}
