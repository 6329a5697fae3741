/*
 * Maps a recipe's save status to a view state that can be toggled.
 */
package com.peltador.cooking.models

enum class SaveStatusViewModel : ViewStatus {
    SAVED,
    UNSAVED,
    UNKNOWN;

    /**
     * Swaps SAVED and UNSAVED; UNKNOWN maps to itself.
     */
    fun next() = when (this) {
        SAVED -> UNSAVED
        UNSAVED -> SAVED
        else -> UNKNOWN
    }


    companion object {
        /**
         * A one-to-one mapping; because when is used as an expression it must cover every Status
         * value.
         */
        fun fromStatus(saved: RecipeSaveStatus.Status): SaveStatusViewModel = when (saved) {
            RecipeSaveStatus.Status.SAVED -> SAVED
            RecipeSaveStatus.Status.UNSAVED -> UNSAVED
            RecipeSaveStatus.Status.UNKNOWN -> UNKNOWN
        }
    }
}
