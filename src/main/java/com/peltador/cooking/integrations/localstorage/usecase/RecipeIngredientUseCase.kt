/*
 * Reads and writes a recipe's ingredient checkboxes through the DAO. It returns them as a map from
 * position to checked state and stamps each write with the current wall-clock time.
 */
package com.peltador.cooking.integrations.localstorage.usecase

import com.peltador.cooking.integrations.localstorage.dao.RecipeIngredientDao
import unnamed.RecipeIngredientCheckbox

class RecipeIngredientUseCase(
  val dao: RecipeIngredientDao,
) {
  private val clock: () -> Long = { System.currentTimeMillis() }

  suspend fun getCheckboxes(recipeId: Long): Map<Int, Boolean> =
    dao.getCheckboxes(recipeId).associate { it.position.toInt() to it.isChecked }

  suspend fun saveCheckbox(recipeId: Long, index: Int, isChecked: Boolean) =
    dao.upsertCheckboxAndTouchTimestamp(
      RecipeIngredientCheckbox(
        recipeId = recipeId,
        position = index.toLong(),
        isChecked = isChecked,
      ),
      clock(),
    )
}
