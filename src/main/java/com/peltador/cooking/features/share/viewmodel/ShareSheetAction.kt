/*
 * Defines the closed set of actions a share sheet can send as ViewAction values. Each subtype
 * carries the bitmaps, destinations, colours and callbacks its case needs, and because the class
 * is sealed, a when over these actions can be exhaustive.
 */
package com.peltador.cooking.features.share.viewmodel

import android.graphics.Bitmap
import android.net.Uri
import com.peltador.cooking.features.share.data.RecipeCardBackground
import com.peltador.cooking.features.share.data.ShareBottomSheetRequest
import com.peltador.cooking.features.share.data.StoryPreviewType
import com.peltador.cooking.features.share.sharing.usecase.instagram.data.ShareSocialDestination
import unnamed.ViewAction

sealed class ShareSheetAction : ViewAction {
    /**
     * onNativeShare is a function value, so two SetRequest instances compare equal only when they
     * hold the same lambda instance.
     */
    data class SetRequest(
        val request: ShareBottomSheetRequest,
        val pageViewId: String?,
        val onNativeShare: (shareUrl: String) -> Unit,
        val initialPreviewType: StoryPreviewType?,
    ) : ShareSheetAction()

    data object Hide : ShareSheetAction()

    data class SelectImageBackground(
        val stickerBitmap: Bitmap,
        val destination: ShareSocialDestination,
    ) : ShareSheetAction()

    /**
     * uri is nullable, so a picker result with no chosen image can still be sent as an action.
     */
    data class ImagePickerResult(val uri: Uri?) : ShareSheetAction()

    data class ShareStickerToStory(
        val stickerBitmap: Bitmap,
        val destination: ShareSocialDestination,
        val sizeMultiplier: Float,
    ) : ShareSheetAction()

    data class DownloadSticker(
        val bitmap: Bitmap,
        val sizeMultiplier: Float,
    ) : ShareSheetAction()

    data class ShareToFacebook(
        val bitmap: Bitmap,
        val dominantColor: Int,
        val selectedBackground: RecipeCardBackground,
    ) : ShareSheetAction()

    data class ShareToInstagram(
        val bitmap: Bitmap,
        val dominantColor: Int,
        val selectedBackground: RecipeCardBackground,
    ) : ShareSheetAction()
}
