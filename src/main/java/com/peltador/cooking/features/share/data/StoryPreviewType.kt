/*
 * Defines three story preview kinds: recipe card, custom photo and sticker.
 */
package com.peltador.cooking.features.share.data

enum class StoryPreviewType {
    RECIPE_CARD, CUSTOM_PHOTO, STICKER
}
