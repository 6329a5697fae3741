package com.peltador.cooking.integrations.localstorage.dao

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import unnamed.EntityWriteCall
import unnamed.RecipeIdStatement
import unnamed.RecipeIngredientCheckbox
import unnamed.RecipeIngredientState
import unnamed.RecipeIngredientStatement
import unnamed.RoomInsertAdapter

// The int arguments select which statement or adapter a shared class stands for.
class RecipeIngredientDao_Impl(
  val db: RoomDatabase,
) : RecipeIngredientDao() {
  val checkboxMapper: RoomInsertAdapter = RoomInsertAdapter(6)

  val stateMapper: RoomInsertAdapter = RoomInsertAdapter(7)

  /**
   * The two upsert overloads are chosen by entity type, so checkbox and state rows each take their
   * own write.
   */
  override suspend fun upsert(entity: RecipeIngredientCheckbox) {
    performSuspending(db, false, true, EntityWriteCall(20, this, entity))
  }

  override suspend fun upsert(entity: RecipeIngredientState) {
    performSuspending(db, false, true, EntityWriteCall(21, this, entity))
  }

  override suspend fun clearCheckboxState(recipeId: Long) {
    performSuspending(db, false, true, RecipeIdStatement(recipeId, 11))
  }

  /**
   * This is protected, so callers reach it only through clearState or clearAll, which also clear
   * the checkboxes.
   */
  override suspend fun clearStateTimestamp(recipeId: Long) {
    performSuspending(db, false, true, RecipeIdStatement(recipeId, 10))
  }

  override suspend fun clearAllCheckboxStates() {
    performSuspending(db, false, true, RecipeIngredientStatement(13))
  }

  override suspend fun clearAllStateTimestamps() {
    performSuspending(db, false, true, RecipeIngredientStatement(12))
  }

  override suspend fun clearState(recipeId: Long) {
    // Both clears commit together, so a failure leaves neither half done for the recipe.
    performInTransactionSuspending(db) {
      super@RecipeIngredientDao_Impl.clearState(recipeId)
    }
  }

  override suspend fun clearAll() {
    performInTransactionSuspending(db) {
      super@RecipeIngredientDao_Impl.clearAll()
    }
  }

  override suspend fun upsertCheckboxAndTouchTimestamp(
    entity: RecipeIngredientCheckbox,
    recipeId: Long,
  ) {
    // If the state upsert fails, the checkbox write rolls back with it.
    performInTransactionSuspending(db) {
      super@RecipeIngredientDao_Impl.upsertCheckboxAndTouchTimestamp(entity, recipeId)
    }
  }
}
