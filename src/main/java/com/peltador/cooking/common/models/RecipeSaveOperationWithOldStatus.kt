/*
 * Pairs a recipe save operation with the saved status it had beforehand.
 */
package com.peltador.cooking.common.models

data class RecipeSaveOperationWithOldStatus(
    val operation: RecipeSaveOperation,
    val oldStatus: Saved
)
