/*
 * Renders a fixed-size vertical gradient bitmap and hands it to PngSaver, which returns the saved
 * file.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import java.io.File

/** Draws a story background: a top-to-bottom gradient between two "#RRGGBB" colours, saved as a PNG. */
class BackgroundImageFactory(private val pngSaver: PngSaver) {
    fun create(topColor: String, bottomColor: String): File {
        val bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888)
        val paint = Paint().apply {
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so a
            // bad colour fails before anything is drawn or saved. CLAMP holds the end colours past
            // the gradient, which spans the bitmap's full height.
            shader = LinearGradient(
                0f, 0f, 0f, HEIGHT.toFloat(),
                Color.parseColor(topColor), Color.parseColor(bottomColor), Shader.TileMode.CLAMP,
            )
        }
        Canvas(bitmap).drawRect(0f, 0f, WIDTH.toFloat(), HEIGHT.toFloat(), paint)
        // The same file name is passed on every call.
        return pngSaver.saveBitmapToCache(bitmap, "instagram_story_background.png")
    }

    private companion object {
        // A story's full-screen size.
        const val WIDTH = 1080
        const val HEIGHT = 1920
    }
}
