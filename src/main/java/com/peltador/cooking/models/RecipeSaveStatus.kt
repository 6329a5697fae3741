/*
 * Holds a recipe's saved state and builds it from a boolean, a save operation or a view model
 * value, in the same way as RecipeCookedStatus.
 */
package com.peltador.cooking.models

import android.content.Context
import com.peltador.cooking.R

data class RecipeSaveStatus(
    val recipeId: Long,
    val saved: Status
) {
    enum class Status {
        SAVED,
        UNSAVED,
        UNKNOWN;

        companion object {
            /**
             * UNKNOWN counts as not saved, so only SAVED returns true.
             */
            fun isSaved(saved: Status) = (saved == SAVED)
            fun fromBoolean(saved: Boolean) = if (saved) SAVED else UNSAVED
            fun fromOperation(operation: RecipeSaveOperation.Operation): Status =
                when (operation) {
                    RecipeSaveOperation.Operation.SAVE -> SAVED
                    RecipeSaveOperation.Operation.UNSAVE -> UNSAVED
                }

            /**
             * Null or any other view model value maps to UNKNOWN rather than throwing.
             */
            fun fromSaveStatusViewModel(saveStatusViewModel: SaveStatusViewModel?) =
                when (saveStatusViewModel) {
                    SaveStatusViewModel.SAVED -> SAVED
                    SaveStatusViewModel.UNSAVED -> UNSAVED
                    else -> UNKNOWN
                }
        }
    }

    companion object {
        /**
         * Keeps the recipe id and drops withUserFeedback and recipeType.
         */
        fun fromOperation(recipeSaveOperation: RecipeSaveOperation) = RecipeSaveStatus(
            recipeId = recipeSaveOperation.recipeId,
            saved = Status.fromOperation(recipeSaveOperation.operation)
        )

        /**
         * Reads a fixed string resource and needs no status instance.
         */
        fun getHelperSubtitle(ctx: Context): String = ctx.getString(R.string.recipe_helper_sub)
    }

    /**
     * Accepts a plain boolean: true gives SAVED and false gives UNSAVED, never UNKNOWN.
     */
    constructor(recipeId: Long, saved: Boolean) : this(
        recipeId,
        Status.fromBoolean(
            saved
        )
    )
}
