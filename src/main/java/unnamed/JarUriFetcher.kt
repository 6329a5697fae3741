/*
 * Resolves a jar:file image URI into a source that reads one entry of a zip archive on disk. The
 * factory creates a fetcher only for the jar:file scheme and returns null for any other scheme.
 * fetch splits the URI path at the first '!' into the archive path and the entry path. It then
 * guesses a MIME type from the entry's extension and returns both, marked as read from disk.
 */
package unnamed

import coil3.RealImageLoader
import coil3.decode.DataSource
import android.webkit.MimeTypeMap
import unnamed.Path.Companion.toPath
import coil3.decode.ImageSource
import coil3.Uri

/**
 * Decode and return jar URIs.
 *
 * jar URIs with the 'file:' scheme are formatted as 'jar:file:/path/to/archive.jar!/path/in/archive'.
 */
internal class JarUriFetcher(
    private val data: Uri,
    private val options: ImageOptions
) : DecoderHandle {

    override suspend fun fetch(): FetchResult? {
        val uri = data.path.orEmpty()

        // Verify the URI is well formed.
        val nestedSeparatorIndex = uri.indexOf('!')
        // A null path becomes an empty string, so it fails here like any path without '!'.
        if (nestedSeparatorIndex == -1) throw IllegalStateException("Invalid jar:file URI: $data")

        // Parse the zip file.
        val zipFile = uri.substring(0, nestedSeparatorIndex).toPath()

        // Parse the inner file.
        val innerFile = uri.substring(nestedSeparatorIndex + 1, uri.length).toPath()

        // Return the file.
        val mimeType = innerFile.name.substringAfterLast('.', "").takeIf(String::isNotBlank)?.lowercase()?.let {
            // For an entry named 'b.PNG' the key is 'png'. The local table is tried before the
            // platform lookup, and a name with no extension gives a null MIME type.
            KnownMimeTypes.byExtension[it] as String? ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(it)
        }
        return SourceFetchResult(
            source = ImageSource(innerFile, openZip(zipFile, options.fileSystem) { true }),
            mimeType = mimeType,
            dataSource = DataSource.DISK
        )
    }

    class Factory : DecoderHandle.Factory<Uri> {

        override fun create(
            data: Uri,
            options: ImageOptions,
            imageLoader: RealImageLoader
        ): DecoderHandle? {
            return when (data.scheme) {
                "jar:file" -> JarUriFetcher(data, options)
                else -> null
            }
        }
    }
}
