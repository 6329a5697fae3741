/*
 * Maps a recipe's cooked status to a view state that can be toggled.
 */
package com.peltador.cooking.models

enum class CookedStatusViewModel : ViewStatus {
    COOKED,
    UNCOOKED,
    UNKNOWN;

    /**
     * Swaps COOKED and UNCOOKED; UNKNOWN maps to itself.
     */
    fun next() = when (this) {
        COOKED -> UNCOOKED
        UNCOOKED -> COOKED
        else -> UNKNOWN
    }


    companion object {
        /**
         * A one-to-one mapping; because when is used as an expression it must stay exhaustive over
         * Status.
         */
        fun fromStatus(cooked: RecipeCookedStatus.Status): CookedStatusViewModel = when (cooked) {
            RecipeCookedStatus.Status.COOKED -> COOKED
            RecipeCookedStatus.Status.UNCOOKED -> UNCOOKED
            RecipeCookedStatus.Status.UNKNOWN -> UNKNOWN
        }
    }
}
