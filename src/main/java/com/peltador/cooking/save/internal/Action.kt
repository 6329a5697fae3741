/*
 * Pairs each save direction with the state shown while pending, on success, and on rollback. A
 * failed Save rolls back to Unsaved, and a failed Unsave rolls back to Saved.
 */
package com.peltador.cooking.save.internal

import com.peltador.cooking.save.RecipeSaveManager.State
import com.peltador.cooking.save.RecipeSaveManager.State.Saved
import com.peltador.cooking.save.RecipeSaveManager.State.Saving
import com.peltador.cooking.save.RecipeSaveManager.State.Unsaved
import com.peltador.cooking.save.RecipeSaveManager.State.Unsaving

internal enum class Action(
    val pending: State,
    val success: State,
    val rollback: State
) {
    Save(Saving, Saved, Unsaved),
    Unsave(Unsaving, Unsaved, Saved)
}
