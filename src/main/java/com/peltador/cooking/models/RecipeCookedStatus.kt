/*
 * Holds a recipe's cooked state, built from a boolean, a cook operation or a view model value.
 */
package com.peltador.cooking.models

data class RecipeCookedStatus(
    val recipeId: Long,
    val cooked: Status
) {
    enum class Status {
        COOKED,
        UNCOOKED,
        /**
         * UNKNOWN comes only from fromCookedStatusViewModel, for null or any value besides COOKED
         * and UNCOOKED. The other factories never produce it.
         */
        UNKNOWN;

        companion object {
            fun fromCooked(cooked: Boolean) = if (cooked) COOKED else UNCOOKED
            fun fromOperation(operation: RecipeCookOperation.Operation): Status = when (operation) {
                RecipeCookOperation.Operation.COOK -> COOKED
                RecipeCookOperation.Operation.UNCOOK -> UNCOOKED
            }

            fun fromCookedStatusViewModel(saveStatusViewModel: CookedStatusViewModel?) =
                when (saveStatusViewModel) {
                    CookedStatusViewModel.COOKED -> COOKED
                    CookedStatusViewModel.UNCOOKED -> UNCOOKED
                    else -> UNKNOWN
                }
        }
    }

    companion object {
        /**
         * For example, recipe 7 with COOK becomes RecipeCookedStatus(7, COOKED).
         */
        fun fromOperation(recipeCookOperation: RecipeCookOperation) = RecipeCookedStatus(
            recipeId = recipeCookOperation.recipeId,
            cooked = Status.fromOperation(recipeCookOperation.operation)
        )
    }
}
