/*
 * Defines ViewAction values carrying rendered bitmaps for stickers, cards and the nameplate,
 * layout constants, measured heights in pixels, a recipe image URL with its preview content key,
 * and the chosen preview type and background. Being sealed, the set is closed, so a when over it
 * can be exhaustive.
 */
package com.peltador.cooking.features.share.viewmodel

import android.graphics.Bitmap
import com.peltador.cooking.features.share.data.RecipeCardBackground
import com.peltador.cooking.features.share.data.StoryPreviewType
import unnamed.LayoutConstants
import unnamed.ViewAction

sealed class ShareViewEvent : ViewAction {
    /**
     * These events compare equal only when they hold the same Bitmap instance, as Bitmap does not
     * override equals.
     */
    data class SetCrownStickerBitmap(val bitmap: Bitmap) : ShareViewEvent()
    data class SetMiniStickerBitmap(val bitmap: Bitmap) : ShareViewEvent()
    data class SetStampStickerBitmap(val bitmap: Bitmap) : ShareViewEvent()
    data class SetGlamStickerBitmap(val bitmap: Bitmap) : ShareViewEvent()
    data class SetFolderCardBitmap(val bitmap: Bitmap) : ShareViewEvent()
    data class SetCardBitmap(val bitmap: Bitmap) : ShareViewEvent()
    data class SetNameplateBitmap(val bitmap: Bitmap) : ShareViewEvent()
    data class SetLayoutConstants(
        val constants: LayoutConstants
    ) : ShareViewEvent()
    data class UpdateHeaderHeight(val heightPx: Int) : ShareViewEvent()
    data class UpdateBelowCarouselHeight(val heightPx: Int) : ShareViewEvent()
    data class LoadRecipeImage(val imageUrl: String, val previewContentKey: String) :
        ShareViewEvent()

    data class SelectPreviewType(
        val type: StoryPreviewType
    ) : ShareViewEvent()

    data class SelectBackground(
        val background: RecipeCardBackground
    ) : ShareViewEvent()
}
