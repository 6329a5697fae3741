/*
 * Save state on the view-model side; fromStatus maps each model Status to the value of the same
 * name.
 */
package com.peltador.cooking.models

enum class SaveStatusViewModelCollection {
    SAVED,
    UNSAVED,
    UNKNOWN;

    /**
     * UNKNOWN flips to itself, so flipping never turns it into a saved or unsaved state.
     */
    val opposite: SaveStatusViewModelCollection
        get() = when (this) {
            SAVED -> UNSAVED
            UNSAVED -> SAVED
            else -> UNKNOWN
        }

    companion object {
        fun fromStatus(saved: CollectionSaveStatus.Status): SaveStatusViewModelCollection {
            return when (saved) {
                CollectionSaveStatus.Status.SAVED -> SAVED
                CollectionSaveStatus.Status.UNSAVED -> UNSAVED
                CollectionSaveStatus.Status.UNKNOWN -> UNKNOWN
            }
        }
    }
}
