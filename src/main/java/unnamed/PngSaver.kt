package unnamed

import android.graphics.Bitmap
import android.net.Uri
import java.io.File

/** Writes share images as PNG files: to the gallery, or to the cache with a uri that other apps can read. */
interface PngSaver {
    suspend fun saveBitmapToGallery(bitmap: Bitmap, displayName: String): Boolean

    fun getUriForFile(file: File): Uri

    fun saveBitmapToCache(bitmap: Bitmap, fileName: String): File
}
