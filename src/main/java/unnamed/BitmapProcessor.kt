package unnamed

import android.graphics.Bitmap

/** Scales a sticker by the sheet's size multiplier before it is saved or shared. */
class BitmapProcessor {
    fun process(bitmap: Bitmap, scale: Float): Bitmap =
        if (scale == 1f) {
            bitmap
        } else {
            Bitmap.createScaledBitmap(
                bitmap,
                (bitmap.width * scale).toInt().coerceAtLeast(1),
                (bitmap.height * scale).toInt().coerceAtLeast(1),
                true,
            )
        }
}
