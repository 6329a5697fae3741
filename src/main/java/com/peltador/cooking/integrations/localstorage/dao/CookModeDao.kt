/*
 * Reads and writes each recipe's cook mode data across two tables: checkbox rows in
 * cook_mode_checkbox and a last-use time in cook_mode_state. The open methods wrap pairs of the
 * abstract queries in a transaction so that both tables change together.
 */
package com.peltador.cooking.integrations.localstorage.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import unnamed.CookModeCheckbox
import unnamed.CookModeState

@Dao
abstract class CookModeDao {
    @Upsert
    abstract suspend fun upsertCheckbox(checkbox: CookModeCheckbox)

    @Upsert
    abstract suspend fun upsertTimestamp(session: CookModeState)

    @Query("DELETE FROM cook_mode_checkbox WHERE recipeId = :stateId")
    abstract suspend fun deleteCheckboxStates(stateId: Long)

    @Query("DELETE FROM cook_mode_state WHERE recipeId = :stateId")
    abstract suspend fun deleteStates(stateId: Long)

    @Query("DELETE FROM cook_mode_checkbox")
    abstract suspend fun clearCheckboxes()

    @Query("DELETE FROM cook_mode_state")
    abstract suspend fun clearTimestamps()

    /**
     * Returns every checkbox row of the given recipe regardless of its time, or an empty list when
     * it has none.
     */
    @Query("SELECT * FROM cook_mode_checkbox WHERE recipeId = :recipeId")
    abstract suspend fun getCheckboxesUpdatedAfter(recipeId: Long): List<CookModeCheckbox>

    /** The recipe's last cook-mode use; null when it has none. */
    @Query("SELECT * FROM cook_mode_state WHERE recipeId = :recipeId")
    abstract suspend fun getTabState(recipeId: Long): CookModeState?

    @Query("SELECT * FROM cook_mode_checkbox WHERE recipeId NOT IN (SELECT recipeId FROM cook_mode_state WHERE lastInteractionAt >= :cutoff)")
    abstract suspend fun getCheckboxesOlderThan(cutoff: Long): List<CookModeCheckbox>

    /**
     * Both writes share one transaction, so a saved checkbox always comes with its recipe's
     * last-use time updated to the caller's timestamp.
     */
    @Transaction
    open suspend fun upsertCheckboxAndTouchTimestamp(checkbox: CookModeCheckbox, timestamp: Long): Unit {
        upsertCheckbox(checkbox)
        // Records when the checkbox's recipe was last used.
        upsertTimestamp(CookModeState(checkbox.recipeId, timestamp))
    }

    /**
     * Deletes one recipe's checkboxes and its state row together, so no reader sees one table
     * cleared and the other not.
     */
    @Transaction
    open suspend fun clearState(stateId: Long) {
        deleteCheckboxStates(stateId)
        deleteStates(stateId)
    }

    /**
     * Empties both cook mode tables in one transaction.
     */
    @Transaction
    open suspend fun clearAll(): Unit {
        clearCheckboxes()
        clearTimestamps()
    }
}
