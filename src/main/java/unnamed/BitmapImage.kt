/*
 * Wraps an Android Bitmap as an Image2. It reports the bitmap's memory footprint and dimensions,
 * draws it unscaled at the canvas origin, and treats two wrappers as equal when their bitmaps are
 * equal.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas

class BitmapImage(val bitmap: Bitmap) : Image2 {

    override val size: Long
        get() {
            // Asking for the size of a recycled bitmap throws IllegalStateException here, before
            // any allocation lookup is tried.
            check(!bitmap.isRecycled) {
                "Cannot obtain size for recycled bitmap: $bitmap [${bitmap.width} x ${bitmap.height}] + ${bitmap.config}"
            }
            val allocationByteCount = try {
                bitmap.allocationByteCount
            } catch (e: Exception) {
                // Estimate from the pixel count and the bytes per pixel of the config.
                val pixels = bitmap.height * bitmap.width
                val bytesPerPixel = when (bitmap.config) {
                    Bitmap.Config.ALPHA_8 -> 1
                    Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
                    Bitmap.Config.RGBA_F16 -> 8
                    else -> 4
                }
                // Example: a 100 x 50 RGB_565 bitmap gives 2 * 5000 = 10000 bytes.
                bytesPerPixel * pixels
            }
            return allocationByteCount.toLong()
        }

    override val width: Int get() = bitmap.width

    override val height: Int get() = bitmap.height

    override val shareable get() = true

    override fun draw(canvas: Canvas) {
        canvas.drawBitmap(bitmap, 0f, 0f, null)
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is BitmapImage && bitmap == other.bitmap)
    }

    /**
     * Mixes the bitmap hash with the hash of the shareable value, which is always true, so equal
     * bitmaps still give equal hashes.
     */
    override fun hashCode(): Int = 31 * bitmap.hashCode() + true.hashCode()

    override fun toString() = "BitmapImage(bitmap=$bitmap, shareable=$shareable)"

}
