package com.peltador.cooking.features.share.data

/**
 * Page of the share preview carousel: the recipe card, or the recipe image as background.
 */
enum class SharePreviewType {
    RECIPE_CARD, IMAGE_BACKGROUND
}
