/*
 * Converts the bitmap with the injected context into a sticker image at the given scale, then
 * writes it as a PNG through the saver and returns the saver's result. Any exception from
 * conversion or writing is logged and turned into false.
 */
package com.peltador.cooking.features.share.sharing.usecase.instagram.usecase

import android.graphics.Bitmap
import unnamed.ErrorLogger
import unnamed.ImageContext
import unnamed.PngSaver
import unnamed.StickerSaveUseCase

class StickerImageSaver(
    private val context: ImageContext,
    private val mediaStore: PngSaver
) : StickerSaveUseCase {

    override suspend fun save(
        bitmap: Bitmap,
        scaleFactor: Float
    ): Boolean {
        return try {
            val saveBitmap = with(context) { bitmap.toStickerBitmap(scaleFactor) }
            // The current millisecond timestamp varies the file name between saves.
            val filename = "NYTCooking_${System.currentTimeMillis()}.png"

            val saveSuccessful = mediaStore.save(
                bitmap = saveBitmap,
                fileName = filename
            )
            saveSuccessful
        } catch (e: Exception) {
            // Log the failure and report that nothing was saved.
            ErrorLogger.d(e)
            false
        }
    }
}
