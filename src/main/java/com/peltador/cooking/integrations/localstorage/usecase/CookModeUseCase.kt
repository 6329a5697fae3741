/*
 * Keeps per-recipe cook mode state in the DAO: checkbox ticks by position and a last-interaction
 * timestamp taken from the wall clock on each write. State counts as active only while a state row
 * exists and isWithinOneDay accepts its timestamp against now.
 */
package com.peltador.cooking.integrations.localstorage.usecase

import com.peltador.cooking.integrations.localstorage.dao.CookModeDao
import unnamed.CookModeCheckbox
import unnamed.CookModeState
import unnamed.isWithinOneDay

class CookModeUseCase(
  val dao: CookModeDao,
) {
  private val clock: () -> Long = { System.currentTimeMillis() }

  /**
   * Each tick also refreshes the state timestamp in the same DAO call, which keeps the state
   * active.
   */
  suspend fun saveTabState(
    tabId: Long,
    index: Int,
    isChecked: Boolean,
  ) = dao.upsertCheckboxAndTouchTimestamp(
    CookModeCheckbox(recipeId = tabId, position = index.toLong(), isChecked = isChecked),
    timestamp = clock() ,
  )

  suspend fun insertTabState(tabId: Long) = dao.upsertTimestamp(
    CookModeState(recipeId = tabId, lastInteractionAt = clock()),
  )

  /**
   * Positions are stored as Long and narrowed to Int for the map.
   */
  suspend fun getCheckboxes(tabId: Long): Map<Int, Boolean> =
    dao.getCheckboxesUpdatedAfter(tabId).associate { it.position.toInt() to it.isChecked }

  suspend fun clearTabState(tabId: Long) = dao.clearState(tabId)

  /**
   * A missing row (null) is inactive without checking the clock.
   */
  fun CookModeState?.isActive(): Boolean =
    this != null && isWithinOneDay(itemTimestamp = lastInteractionAt, nowInMillis = clock())

  suspend fun isTabStateActive(tabId: Long): Boolean =
    dao.getTabState(tabId).isActive()
}
