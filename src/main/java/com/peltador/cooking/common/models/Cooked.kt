/*
 * Pairs an id with a three-state cooked status. UNKNOWN counts as false and toggles to itself,
 * while the other two states swap.
 */
package com.peltador.cooking.common.models

data class Cooked(val id: Long, val cooked: Cooked.Status) {
  enum class Status(val asBoolean: Boolean) {
    COOKED(true), UNCOOKED(false), UNKNOWN(false);

    fun toggle(): Status {
      return when (this) {
        COOKED -> UNCOOKED
        UNCOOKED -> COOKED
        else -> UNKNOWN
      }
    }

    companion object {
      fun fromBoolean(cooked: Boolean): Status {
        return if (cooked) COOKED else UNCOOKED
      }
    }
  }
}
