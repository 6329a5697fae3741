/*
 * Tracks save state per recipe id. observeState and getState read one recipe, changes() streams
 * id–state pairs, and setSaved starts a change and returns its state stream.
 */
package com.peltador.cooking.save

import android.content.ComponentCallbacks
import unnamed.EventStream
import unnamed.StateStream

interface RecipeSaveManager : ComponentCallbacks {
    /**
     * Saving and Saved map to true. Only Saving and Unsaving are non-terminal, so Unknown counts
     * as settled and false.
     */
    enum class State(val asBoolean: Boolean, val isTerminal: Boolean) {
        Saving(asBoolean = true, isTerminal = false),
        Saved(asBoolean = true, isTerminal = true),
        Unsaving(asBoolean = false, isTerminal = false),
        Unsaved(asBoolean = false, isTerminal = true),
        Unknown(asBoolean = false, isTerminal = true)
    }

    fun observeState(recipeId: Long): StateStream<State>

    fun changes(): EventStream<Pair<Long, State>>

    suspend fun getState(recipeId: Long): State

    fun setSaved(recipeId: Long, isSaved: Boolean): StateStream<State>
}
