/*
 * Pairs a recipe id with a request to mark that recipe cooked or uncooked.
 */
package com.peltador.cooking.models

data class RecipeCookOperation(
    val recipeId: Long,
    val operation: Operation
) {
    enum class Operation {
        COOK,
        UNCOOK;

        companion object {
            /**
             * Only COOKED and UNCOOKED map; any other CookedStatusViewModel value throws
             * IllegalStateException.
             */
            fun fromCookedStatus(cookedStatusViewModel: CookedStatusViewModel) = when (cookedStatusViewModel) {
                CookedStatusViewModel.COOKED -> COOK
                CookedStatusViewModel.UNCOOKED -> UNCOOK
                else -> throw IllegalStateException("Cannot create cookedStatus operation for $cookedStatusViewModel")
            }
        }
    }
}
