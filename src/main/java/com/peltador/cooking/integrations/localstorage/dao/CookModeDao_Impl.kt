/*
 * Implements the cook-mode DAO on a Room database, with one timestamp row per recipe in
 * cook_mode_state and checkbox rows keyed by recipe and position in cook_mode_checkbox. Writes go
 * through two insert adapters that use INSERT OR REPLACE, so a conflicting row is overwritten
 * instead of failing. Each single-statement method runs through performSuspending as either a
 * read-only call or a write in a transaction. clearAll, clearState and
 * upsertCheckboxAndTouchTimestamp run their superclass bodies inside one transaction, so those
 * steps commit or roll back together. Every prepared statement is closed in a finally block, even
 * when stepping throws.
 */
package com.peltador.cooking.integrations.localstorage.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import unnamed.CookModeCheckbox
import unnamed.CookModeState

class CookModeDao_Impl(
    private val __db: RoomDatabase,
) : CookModeDao() {
    /**
     * Binds recipeId to placeholder 1 and lastInteractionAt to placeholder 2, matching the column
     * order in its query.
     */
    private val __insertAdapterOfCookModeState: EntityInsertAdapter<CookModeState>
    /**
     * Binds recipeId, position and checked to placeholders 1 to 3. The Boolean is stored as 1 or
     * 0.
     */
    private val __insertAdapterOfCookModeCheckbox: EntityInsertAdapter<CookModeCheckbox>

    init {
        this.__insertAdapterOfCookModeState =
            object : EntityInsertAdapter<CookModeState>() {
                protected override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `cook_mode_state` (`recipeId`,`lastInteractionAt`) VALUES (?,?)"

                protected override fun bind(statement: SQLiteStatement, entity: CookModeState) {
                    statement.bindLong(1, entity.recipeId)
                    statement.bindLong(2, entity.lastInteractionAt)
                }
            }
        this.__insertAdapterOfCookModeCheckbox =
            object : EntityInsertAdapter<CookModeCheckbox>() {
                protected override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `cook_mode_checkbox` (`recipeId`,`position`,`checked`) VALUES (?,?,?)"

                protected override fun bind(statement: SQLiteStatement, entity: CookModeCheckbox) {
                    statement.bindLong(1, entity.recipeId)
                    statement.bindLong(2, entity.position)
                    // SQLite has no boolean column type, so true becomes 1 and false becomes 0.
                    // The readers map any nonzero value back to true.
                    val _tmp: Int = if (entity.isChecked) 1 else 0
                    statement.bindLong(3, _tmp.toLong())
                }
            }
    }

    /**
     * Wraps the superclass body in one transaction, so all the deletions it issues apply together
     * or not at all.
     */
    public override suspend fun clearAll() {
        performInTransactionSuspending(__db) {
            super@CookModeDao_Impl.clearAll()
        }
    }

    public override suspend fun clearState(recipeId: Long) {
        performInTransactionSuspending(__db) {
            super@CookModeDao_Impl.clearState(recipeId)
        }
    }

    /**
     * Deletes every timestamp row for all recipes and leaves checkbox rows in place.
     */
    public override suspend fun clearTimestamps() {
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM cook_mode_state")
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun clearCheckboxes() {
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM cook_mode_checkbox")
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Removes only this recipe's timestamp row. Matching no row is not an error.
     */
    public override suspend fun deleteStates(recipeId: Long) {
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM cook_mode_state WHERE recipeId = ?")
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, recipeId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun deleteCheckboxStates(recipeId: Long) {
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM cook_mode_checkbox WHERE recipeId = ?")
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, recipeId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns every checkbox row for the recipe in whatever order SQLite yields them, or an empty
     * list when there are none.
     */
    public override suspend fun getCheckboxesUpdatedAfter(recipeId: Long): List<CookModeCheckbox> {
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM cook_mode_checkbox WHERE recipeId = ?")
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, recipeId)
                // Column positions are resolved by name once before the loop, and a missing column
                // throws.
                val _cursorIndexOfRecipeId: Int = getColumnIndexOrThrow(_stmt, "recipeId")
                val _cursorIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
                val _cursorIndexOfChecked: Int = getColumnIndexOrThrow(_stmt, "checked")
                val _result: MutableList<CookModeCheckbox> = ArrayList<CookModeCheckbox>()
                while (_stmt.step()) {
                    val _tmpRecipeId: Long = _stmt.getLong(_cursorIndexOfRecipeId)
                    val _tmpPosition: Long = _stmt.getLong(_cursorIndexOfPosition)
                    // Reads checked as a long, so 0 becomes false and any other value becomes
                    // true.
                    val _tmpChecked: Int = _stmt.getLong(_cursorIndexOfChecked).toInt()
                    val _tmp_1: Boolean = _tmpChecked != 0
                    val _item = CookModeCheckbox(recipeId = _tmpRecipeId, position = _tmpPosition, isChecked = _tmp_1)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Reads at most the first matching row and returns null when the recipe has no state row.
     */
    public override suspend fun getTabState(recipeId: Long): CookModeState? {
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM cook_mode_state WHERE recipeId = ?")
            try {
                _stmt.bindLong(1, recipeId)
                val _cursorIndexOfRecipeId: Int = getColumnIndexOrThrow(_stmt, "recipeId")
                val _cursorIndexOfLastInteractionAt: Int = getColumnIndexOrThrow(_stmt, "lastInteractionAt")
                // Steps only once, so any further matching rows are ignored.
                if (_stmt.step()) {
                    CookModeState(_stmt.getLong(_cursorIndexOfRecipeId), _stmt.getLong(_cursorIndexOfLastInteractionAt))
                } else {
                    null
                }
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns checkboxes for recipes with no state row at or after the cutoff. For example, with
     * cutoff 1000, a recipe last touched at 1500 is excluded, one touched at 500 is included, and
     * one with no state row at all is included.
     */
    public override suspend fun getCheckboxesOlderThan(cutoff: Long): List<CookModeCheckbox> {
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM cook_mode_checkbox WHERE recipeId NOT IN (SELECT recipeId FROM cook_mode_state WHERE lastInteractionAt >= ?)")
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, cutoff)
                val _cursorIndexOfRecipeId: Int = getColumnIndexOrThrow(_stmt, "recipeId")
                val _cursorIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
                val _cursorIndexOfChecked: Int = getColumnIndexOrThrow(_stmt, "checked")
                val _result: MutableList<CookModeCheckbox> = ArrayList<CookModeCheckbox>()
                while (_stmt.step()) {
                    val _tmpRecipeId: Long = _stmt.getLong(_cursorIndexOfRecipeId)
                    val _tmpPosition: Long = _stmt.getLong(_cursorIndexOfPosition)
                    val _tmpChecked: Int = _stmt.getLong(_cursorIndexOfChecked).toInt()
                    val _tmp_1: Boolean = _tmpChecked != 0
                    val _item = CookModeCheckbox(recipeId = _tmpRecipeId, position = _tmpPosition, isChecked = _tmp_1)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Writes the checkbox alone and leaves the recipe's lastInteractionAt unchanged.
     */
    public override suspend fun upsertCheckbox(entity: CookModeCheckbox) {
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfCookModeCheckbox.insert(_connection, entity)
        }
    }

    public override suspend fun upsertCheckboxAndTouchTimestamp(
        entity: CookModeCheckbox,
        timestamp: Long
    ) {
        // Runs the superclass body in a single transaction, so the checkbox write and the
        // timestamp update succeed or fail together.
        performInTransactionSuspending(__db) {
            super@CookModeDao_Impl.upsertCheckboxAndTouchTimestamp(entity, timestamp)
        }
    }

    /**
     * Replaces any conflicting state row with this session's recipeId and timestamp.
     */
    public override suspend fun upsertTimestamp(session: CookModeState) {
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfCookModeState.insert(_connection, session)
        }
    }
}
