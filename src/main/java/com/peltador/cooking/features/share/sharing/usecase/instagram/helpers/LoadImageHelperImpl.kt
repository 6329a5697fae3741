package com.peltador.cooking.features.share.sharing.usecase.instagram.helpers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import coil3.ImageLoader
import coil3.size.Precision
import kotlin.math.min
import unnamed.LoadedImage
import unnamed.a52
import unnamed.bx2
import unnamed.ck
import unnamed.h6a
import unnamed.ju7
import unnamed.lc0
import unnamed.lo4
import unnamed.m58
import unnamed.ro4
import unnamed.w63
import unnamed.x63

class LoadImageHelperImpl(
    val context: Context,
    val imageLoader: ImageLoader,
) {
    /**
     * Returns a centered square of at most 750 px. A failed load returns a blank 750×750 bitmap
     * with the flag set to true.
     */
    suspend fun loadImageFromUrl(url: String): LoadedImage {
        val builder = lo4(context)
        builder.c = url
        builder.l = m58(ju7.f(750, 750))
        // INEXACT lets the decoded image differ from 750×750, so the crop below bounds the size
        // again.
        builder.n = Precision.INEXACT
        val extras = when (val current = builder.o) {
            is w63 -> current
            is x63 -> w63(current).also { builder.o = it }
            else -> throw NoWhenBranchMatchedException()
        }
        extras.a[ro4.h] = false
        val request = builder.a()

        return when (val result = imageLoader.execute(request)) {
            is h6a -> {
                val image = result.a
                val width = image.width
                val height = image.d()
                val config = (image as? lc0)?.a?.config ?: Bitmap.Config.ARGB_8888
                // Reuse the decoded bitmap only when it already has the wanted size and config.
                val source = if (image is lc0 && image.a.width == width && image.a.height == height && image.a.config == config) {
                    image.a
                } else {
                    Bitmap.createBitmap(width, height, config).also { image.f(Canvas(it)) }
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
                // The full uncropped source is passed along with the crop.
                LoadedImage(croppedBitmap, false, source)
            }

            is bx2 -> fallbackResult()
        }
    }

    private suspend fun fallbackResult(): LoadedImage = ck.a0(a52.c) {
        // The blank bitmap is passed as both the cropped image and the source.
        val bitmap = Bitmap.createBitmap(750, 750, Bitmap.Config.ARGB_8888)
        LoadedImage(bitmap, true, bitmap)
    }
}
