/*
 * Describes a change to a recipe's saved state: which recipe, which operation, and whether the
 * user gets feedback. The nested enum turns booleans or save statuses into operations.
 */
package com.peltador.cooking.common.models

data class RecipeSaveOperation(
    val recipeId: Long,
    val operation: Operation,
    val withUserFeedback: Boolean
) {
    enum class Operation {
        SAVE,
        UNSAVE,
        ORGANIZE_REMOVE;

        companion object {
            /**
             * true gives SAVE and false gives UNSAVE; neither boolean yields ORGANIZE_REMOVE.
             */
            fun fromBoolean(saved: Boolean): Operation =
                if (saved) {
                    Operation.SAVE
                } else {
                    Operation.UNSAVE
                }

            /**
             * Any status outside the three mapped ones throws IllegalStateException naming that
             * status.
             */
            fun fromSaveStatus(saved: Saved.Status): Operation =
                when (saved) {
                    Saved.Status.SAVED -> Operation.SAVE
                    Saved.Status.UNSAVED -> Operation.UNSAVE
                    Saved.Status.REMOVED_FROM_FOLDERS -> Operation.ORGANIZE_REMOVE
                    else -> throw IllegalStateException("Cannot create save operation for $saved")
                }
        }
    }
}
