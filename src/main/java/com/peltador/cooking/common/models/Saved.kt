/*
 * Pairs an id with a save status. The boolean constructor maps true to SAVED and false to UNSAVED.
 */
package com.peltador.cooking.common.models

data class Saved(val id: Long, val saved: Status) {
    enum class Status {
        SAVED,
        UNSAVED,
        REMOVED_FROM_FOLDERS,
        UNKNOWN;

        fun toggle(): Status = when (this) {
            SAVED -> UNSAVED
            UNSAVED -> SAVED
            // REMOVED_FROM_FOLDERS toggles to SAVED. UNKNOWN falls to else and stays UNKNOWN.
            REMOVED_FROM_FOLDERS -> SAVED
            else -> UNKNOWN
        }

        companion object {
            fun fromBoolean(saved: Boolean) = if(saved) SAVED else UNSAVED
        }
    }

    constructor(recipeId: Long, saved: Boolean): this(recipeId, Status.fromBoolean(saved))

    override fun toString(): String {
        return "Saved(id=$id, saved=$saved)"
    }
}
