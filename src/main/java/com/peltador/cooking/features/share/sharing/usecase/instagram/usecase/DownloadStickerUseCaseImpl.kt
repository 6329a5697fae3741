/*
 * Scales the bitmap through BitmapProcessor and saves it to the gallery as a PNG named with the
 * current millisecond time. It returns the saver's result, and any exception is logged and
 * reported as false.
 */
package com.peltador.cooking.features.share.sharing.usecase.instagram.usecase

import android.graphics.Bitmap
import com.peltador.cooking.features.share.sharing.usecase.instagram.helpers.FileHandlerImpl
import unnamed.BitmapProcessor
import unnamed.Logger

class DownloadStickerUseCaseImpl(
    val storage: BitmapProcessor,
    val imageSaver: FileHandlerImpl,
) {
    suspend fun save(bitmap: Bitmap, scale: Float): Boolean {
        return try {
            val processedBitmap = storage.process(bitmap, scale)
            val imageName = "RecipeApp_${System.currentTimeMillis()}.png"
            imageSaver.saveBitmapToGallery(processedBitmap, imageName)
        } catch (e: Exception) {
            Logger.warn(e, "Could not save the sticker")
            false
        }
    }
}
