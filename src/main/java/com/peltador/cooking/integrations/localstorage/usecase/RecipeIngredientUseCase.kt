package com.peltador.cooking.integrations.localstorage.usecase

import com.peltador.cooking.integrations.localstorage.dao.RecipeIngredientDao
import unnamed.RecipeIngredientCheckbox

class RecipeIngredientUseCase(
  private val dao: RecipeIngredientDao,
) {
  private val clock: () -> Long = { System.currentTimeMillis() }

  /**
   * If two rows share an index, the later one wins.
   */
  suspend fun getCheckboxes(recipeId: Long): Map<Int, Boolean> =
    dao.getCheckboxes(recipeId).associate { it.index to it.isChecked }

  /**
   * Each save stamps the current clock time along with the checkbox state.
   */
  suspend fun saveCheckbox(recipeId: Long, index: Int, isChecked: Boolean) =
    dao.upsertCheckboxAndTouchTimestamp(
      checkbox = RecipeIngredientCheckbox(
        recipeId = recipeId,
        index = index,
        isChecked = isChecked,
      ),
      currentTime = clock(),
    )
}
