/*
 * Loads an image from a URL with Coil at about 750 by 750 and turns the result into a software
 * Bitmap. It returns a centered square crop in LoadedImage, together with the uncropped source.
 * When the load ends in an error, it instead returns a blank 750 by 750 ARGB_8888 bitmap. In that
 * case the flag is true, and the blank bitmap serves as both the image and the source.
 */
package com.peltador.cooking.features.share.sharing.usecase.instagram.helpers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import coil3.BitmapImage
import coil3.ImageLoader
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.allowHardware
import coil3.size.Precision
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.LoadedImage

class LoadImageHelperImpl(
    val context: Context,
    val imageLoader: ImageLoader,
) : LoadImageHelper {
    override suspend fun loadImageFromUrl(url: String): LoadedImage {
        val builder = ImageRequest.Builder(context)
            .data(url)
            .size(750, 750)
            .precision(Precision.INEXACT)
            .allowHardware(false)
        val request = builder.build()

        return when (val result = imageLoader.execute(request)) {
            is SuccessResult -> {
                val image = result.image
                val width = image.width
                val height = image.height
                // An image that is not a BitmapImage has no bitmap to take a config from, so
                // ARGB_8888 is used for it.
                val config = (image as? BitmapImage)?.bitmap?.config ?: Bitmap.Config.ARGB_8888
                // Reuse the decoded bitmap only when it already has the wanted size and config.
                val source = if (image is BitmapImage && image.bitmap.width == width && image.bitmap.height == height && image.bitmap.config == config) {
                    image.bitmap
                } else {
                    // Other images are drawn onto a new bitmap of their reported size.
                    Bitmap.createBitmap(width, height, config).also { image.draw(Canvas(it)) }
                }
                // Centered square crop, at most 750 pixels wide.
                val cropSize = min(source.width, min(source.height, 750))
                val croppedBitmap = Bitmap.createBitmap(
                    source,
                    (source.width - cropSize) / 2,
                    (source.height - cropSize) / 2,
                    cropSize,
                    cropSize,
                )
                LoadedImage(croppedBitmap, false, source)
            }

            is ErrorResult -> fallbackResult()
        }
    }

    private suspend fun fallbackResult(): LoadedImage = withContext(Dispatchers.Default) {
        val bitmap = Bitmap.createBitmap(750, 750, Bitmap.Config.ARGB_8888)
        LoadedImage(bitmap, true, bitmap)
    }
}
