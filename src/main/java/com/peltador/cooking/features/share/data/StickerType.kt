/*
 * Enumerates sticker styles, each recording whether it needs a recipe image and a size multiplier
 * that defaults to 1.
 */
package com.peltador.cooking.features.share.data

enum class StickerType(
    val requiresRecipeImage: Boolean,
    val sizeMultiplier: Float = 1f,
) {
    MINI_STICKER(requiresRecipeImage = true),

    NAMEPLATE(requiresRecipeImage = false),

    GLAM_STICKER(requiresRecipeImage = true),

    CROWN_STICKER(requiresRecipeImage = false, sizeMultiplier = 1.3f),

    STAMP_STICKER(requiresRecipeImage = false, sizeMultiplier = 1.3f),
}
