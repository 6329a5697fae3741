/*
 * Keeps per-recipe ingredient checkbox rows and a per-recipe interaction row in two SQLite tables
 * through Room's connection API. Single-row upserts go through the two insert adapters, deletes
 * through a small write helper, and the multi-step operations inherited from RecipeIngredientDao
 * are rerun inside a Room transaction so both tables change together.
 */
package com.peltador.cooking.integrations.localstorage.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import unnamed.RecipeIngredientCheckbox
import unnamed.RecipeIngredientState

class RecipeIngredientDao_Impl(
  val db: RoomDatabase,
) : RecipeIngredientDao() {
  /**
   * Binds recipeId, position and isChecked as 1 or 0 into INSERT OR REPLACE, so a row conflicting
   * on a unique key is replaced rather than added.
   */
  val checkboxMapper: EntityInsertAdapter<RecipeIngredientCheckbox> =
    object : EntityInsertAdapter<RecipeIngredientCheckbox>() {
      override fun createQuery(): String =
        "INSERT OR REPLACE INTO `recipe_ingredient_checkbox` (`recipeId`,`position`,`checked`) VALUES (?,?,?)"

      override fun bind(statement: SQLiteStatement, entity: RecipeIngredientCheckbox) {
        statement.bindLong(1, entity.recipeId)
        statement.bindLong(2, entity.position)
        statement.bindLong(3, if (entity.isChecked) 1L else 0L)
      }
    }

  /**
   * A conflicting row is replaced, so each upsert leaves only the latest lastInteractionAt for its
   * key.
   */
  val stateMapper: EntityInsertAdapter<RecipeIngredientState> =
    object : EntityInsertAdapter<RecipeIngredientState>() {
      override fun createQuery(): String =
        "INSERT OR REPLACE INTO `recipe_ingredient_state` (`recipeId`,`lastInteractionAt`) VALUES (?,?)"

      override fun bind(statement: SQLiteStatement, entity: RecipeIngredientState) {
        statement.bindLong(1, entity.recipeId)
        statement.bindLong(2, entity.lastInteractionAt)
      }
    }

  /** Runs one write statement, binding each id in order. */
  private suspend fun write(sql: String, vararg ids: Long) {
    // No row count is returned; ids bind as longs from index 1, and a call with no ids, as in the
    // table-wide deletes, binds nothing.
    performSuspending(db, false, true) { connection ->
      val statement = connection.prepare(sql)
      try {
        ids.forEachIndexed { i, id -> statement.bindLong(i + 1, id) }
        statement.step()
      } finally {
        statement.close()
      }
    }
  }

  override suspend fun upsert(entity: RecipeIngredientCheckbox) {
    // The adapter prepares its query, binds the entity and steps it on the connection the block
    // receives.
    performSuspending(db, false, true) { checkboxMapper.insert(it, entity) }
  }

  override suspend fun upsert(entity: RecipeIngredientState) {
    performSuspending(db, false, true) { stateMapper.insert(it, entity) }
  }

  override suspend fun getCheckboxes(recipeId: Long): List<RecipeIngredientCheckbox> =
    performSuspending(db, true, false) { connection ->
      val statement = connection.prepare("SELECT * FROM recipe_ingredient_checkbox WHERE recipeId = ?")
      try {
        statement.bindLong(1, recipeId)
        // Column indexes are resolved once before the loop; with no ORDER BY the rows come in
        // whatever order SQLite returns, and a recipe without rows gives an empty list.
        val recipeIdIndex = getColumnIndexOrThrow(statement, "recipeId")
        val positionIndex = getColumnIndexOrThrow(statement, "position")
        val checkedIndex = getColumnIndexOrThrow(statement, "checked")
        val result = ArrayList<RecipeIngredientCheckbox>()
        while (statement.step()) {
          // checked is stored as 1 or 0, so any non-zero value reads as true.
          result.add(RecipeIngredientCheckbox(statement.getLong(recipeIdIndex), statement.getLong(positionIndex), statement.getLong(checkedIndex) != 0L))
        }
        result
      } finally {
        statement.close()
      }
    }

  override suspend fun clearCheckboxState(recipeId: Long) {
    write("DELETE FROM recipe_ingredient_checkbox WHERE recipeId = ?", recipeId)
  }

  override suspend fun clearStateTimestamp(recipeId: Long) {
    write("DELETE FROM recipe_ingredient_state WHERE recipeId = ?", recipeId)
  }

  override suspend fun clearAllCheckboxStates() {
    write("DELETE FROM recipe_ingredient_checkbox")
  }

  override suspend fun clearAllStateTimestamps() {
    write("DELETE FROM recipe_ingredient_state")
  }

  override suspend fun clearState(recipeId: Long) {
    // Both per-recipe deletes run in one transaction, so neither commits without the other.
    performInTransactionSuspending(db) {
      super@RecipeIngredientDao_Impl.clearState(recipeId)
    }
  }

  override suspend fun clearAll() {
    // The two table-wide deletes likewise commit together.
    performInTransactionSuspending(db) {
      super@RecipeIngredientDao_Impl.clearAll()
    }
  }

  override suspend fun upsertCheckboxAndTouchTimestamp(
    entity: RecipeIngredientCheckbox,
    recipeId: Long,
  ) {
    // The checkbox upsert and the state upsert commit together or not at all.
    performInTransactionSuspending(db) {
      super@RecipeIngredientDao_Impl.upsertCheckboxAndTouchTimestamp(entity, recipeId)
    }
  }
}
