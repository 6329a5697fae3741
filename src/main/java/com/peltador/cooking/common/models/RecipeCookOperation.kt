package com.peltador.cooking.common.models

/**
 * When a recipe is marked as cooked or not cooked, keeps track of what the old cook status was
 * alongside the new one
 */
data class RecipeCookOperation(
    val oldStatus: RecipeCookedStatus,
    val newStatus: RecipeCookedStatus
)
