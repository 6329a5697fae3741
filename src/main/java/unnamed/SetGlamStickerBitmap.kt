/*
 * Action carrying a Bitmap, with equality, hash and text form delegated entirely to that bitmap.
 */
package unnamed

import android.graphics.Bitmap

class SetGlamStickerBitmap(val bitmap: Bitmap) : FolderCardAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetGlamStickerBitmap) return false

        // Two actions match exactly when their bitmaps are equal by Bitmap.equals.
        if (bitmap != other.bitmap) return false

        return true
    }

    override fun hashCode(): Int {
        return bitmap.hashCode()
    }

    override fun toString(): String {
        return "SetGlamStickerBitmap(bitmap=$bitmap)"
    }
}
