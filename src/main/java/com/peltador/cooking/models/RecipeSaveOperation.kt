/*
 * Describes a save or unsave request for one recipe. It also records whether the user should get
 * feedback and what type the recipe is.
 */
package com.peltador.cooking.models

import com.peltador.cooking.activity.RecipeType

data class RecipeSaveOperation(
    val recipeId: Long,
    val operation: Operation,
    val withUserFeedback: Boolean,
    val recipeType: RecipeType
) {
    enum class Operation {
        SAVE,
        UNSAVE;

        companion object {
            /**
             * Unlike RecipeSaveStatus.Status.fromSaveStatusViewModel, this throws
             * IllegalStateException for any value besides SAVED and UNSAVED instead of falling
             * back.
             */
            fun fromSaveStatusViewModel(saveStatusViewModel: SaveStatusViewModel) =
                when (saveStatusViewModel) {
                    SaveStatusViewModel.SAVED -> SAVE
                    SaveStatusViewModel.UNSAVED -> UNSAVE
                    else -> throw IllegalStateException("Cannot create save operation for $saveStatusViewModel")
                }

            fun fromBoolean(saved: Boolean) = if (saved) SAVE else UNSAVE
        }
    }
}
