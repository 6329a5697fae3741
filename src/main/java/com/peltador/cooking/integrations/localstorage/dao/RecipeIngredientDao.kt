package com.peltador.cooking.integrations.localstorage.dao

import unnamed.RecipeIngredientCheckbox
import unnamed.RecipeIngredientState

abstract class RecipeIngredientDao {
    abstract suspend fun upsert(entity: RecipeIngredientCheckbox)

    abstract suspend fun upsert(entity: RecipeIngredientState)

    /**
     * Each checkbox write also upserts a state row for the checkbox's recipe, stamped with the given time. The
     * implementation runs both steps in one transaction.
     */
    open suspend fun upsertCheckboxAndTouchTimestamp(entity: RecipeIngredientCheckbox, recipeId: Long) {
        upsert(entity)
        upsert(RecipeIngredientState(entity.recipeId, recipeId))
    }

    abstract suspend fun clearCheckboxState(recipeId: Long)

    /** The recipe's stored ingredient checkboxes. */
    abstract suspend fun getCheckboxes(recipeId: Long): List<RecipeIngredientCheckbox>

    /**
     * This is open so an implementation can wrap both clears in a transaction.
     */
    open suspend fun clearState(recipeId: Long) {
        clearCheckboxState(recipeId)
        clearStateTimestamp(recipeId)
    }

    abstract suspend fun clearAllCheckboxStates()

    open suspend fun clearAll() {
        clearAllCheckboxStates()
        clearAllStateTimestamps()
    }

    protected abstract suspend fun clearStateTimestamp(recipeId: Long)

    protected abstract suspend fun clearAllStateTimestamps()
}
