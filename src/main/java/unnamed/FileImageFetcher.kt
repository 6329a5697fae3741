/*
 * Loads image data for file URIs. The factory accepts URIs that have a path and whose scheme is
 * absent or "file", except file URIs whose first path segment is android_asset. fetch turns the
 * URI into a file path and opens that path through the options' file system. It then guesses a
 * MIME type from the file extension and returns the source tagged as read from disk.
 */
package unnamed

import android.webkit.MimeTypeMap
import coil3.RealImageLoader
import coil3.decode.DataSource
import java.util.Locale

class FileImageFetcher(
    @JvmField val source: ImageUri,
    @JvmField val options: ImageOptions,
) : ImageFetcher {
    override fun fetch(qu: CoroutineContinuation<in FetchResult>): Any? {
        FsPath.SEPARATOR
        val filePath = UriUtils.toFilePath(source)
        if (filePath != null) {
            val path = FsPath.Companion.fromString(filePath)
            val snapshot = ImageSources.create(path, options.fileSystem)
            var mimeType: String? = null
            // When the name has no dot the extension is empty and the MIME type stays null. For
            // example, "photo.JPG" gives "jpg" after it is lowercased with the root locale.
            val extension = path.fileName().substringAfterLast('.', "")
            if (!extension.isBlank()) {
                val lowercased = extension.lowercase(Locale.ROOT)
                mimeType = MimeTypes.extensionMap[lowercased]
                // The platform MimeTypeMap is asked only when the local extension map has no entry
                // for the extension.
                if (mimeType == null) {
                    mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowercased)
                }
            }
            return SourceResult(snapshot, mimeType, DataSource.DISK)
        }

        // Reached only when the URI can't be turned into a file path.
        ArgumentErrors.illegalState("filePath == null")
        return null
    }

    class Factory : ImageFetcher.Factory<ImageUri> {
        override fun create(
            data: ImageUri,
            options: ImageOptions,
            imageLoader: RealImageLoader,
        ): ImageFetcher? {
            val scheme = data.scheme
            if ((scheme == null || scheme == "file") && data.path != null) {
                BitmapConfigs.supportedConfigs
                // URIs without a scheme pass even if their path starts with android_asset. Only
                // file URIs with that first segment get null from this factory.
                if (data.scheme != "file" || UriUtils.pathSegments(data).firstOrNull() != "android_asset") {
                    return FileImageFetcher(data, options)
                }
            }
            return null
        }
    }
}
