/*
 * Writes bitmaps as PNG either into the shared Pictures collection through MediaStore or into the
 * app cache directory, and turns files into content Uris through the app's FileProvider. Saving to
 * the gallery runs on the injected dispatcher and returns a Boolean. Saving to the cache runs on
 * the caller's thread and throws on IO errors.
 */
package com.peltador.cooking.features.share.sharing.usecase.instagram.helpers

import kotlinx.coroutines.CoroutineDispatcher
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.withContext
import unnamed.Logger
import unnamed.PngSaver

class FileHandlerImpl(
    private val context: Context,
    private val dispatcher: CoroutineDispatcher
) : PngSaver {

    override suspend fun saveBitmapToGallery(bitmap: Bitmap, displayName: String): Boolean = withContext(dispatcher) {
        val resolver = context.contentResolver
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            // IS_PENDING keeps the entry hidden from other apps until it is set back to 0 after a
            // successful write.
            put(MediaStore.Images.Media.IS_PENDING, 1)
        }

        val uri = resolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            values
        ) ?: return@withContext false

        try {
            // The result is false when no stream opens or compress returns false.
            val hasWritten = resolver.openOutputStream(uri)?.use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            } == true

            if (!hasWritten) {
                // Deleting removes the pending row so no empty entry stays in the gallery.
                resolver.delete(uri, null, null)
                return@withContext false
            }

            values.clear()
            values.put(MediaStore.Images.Media.IS_PENDING, 0)
            resolver.update(uri, values, null, null)
        } catch (e: Exception) {
            Logger.warn(e, "Could not save $displayName to the gallery")
            resolver.delete(uri, null, null)
            return@withContext false
        }

        return@withContext true
    }

    /**
     * The authority is the package name plus ".fileprovider" and must match the provider's
     * declared authority.
     */
    override fun getUriForFile(file: File): Uri = FileProvider.getUriForFile(
        context,
        "${context.packageName}.fileprovider",
        file
    )

    @Throws(IOException::class)
    override fun saveBitmapToCache(bitmap: Bitmap, fileName: String): File {
        // Reusing a fileName overwrites the earlier cache file.
        val file = File(context.cacheDir, fileName)
        FileOutputStream(file).use { out ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        }
        return file
    }
}
