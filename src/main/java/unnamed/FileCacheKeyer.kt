package unnamed

/**
 * Builds a cache key for local file data from the URI and the file's last-modified time.
 */
class FileCacheKeyer : CacheKeyer {
    override fun cacheKey(data: Any, options: ImageOptions): String? {
        val uri = data as ImageUri
        val scheme = uri.scheme
        // Only file URIs or scheme-less URIs with a path can get a key. Everything else returns
        // null.
        if ((scheme == null || scheme == "file") && uri.path != null) {
            // file URIs under android_asset get no key, and neither does any URI when the
            // includeLastModified option check fails.
            if ((uri.scheme != "file" || UriPaths.pathSegments(uri).firstOrNull() != "android_asset")
                && coil3.d.b(options, FileKeyOptions.includeLastModified)
            ) {
                val filePath = UriPaths.filePath(uri)
                if (filePath != null) {
                    val lastModified = options.fileSystem.metadata(FilePath.of(filePath)).lastModifiedAtMillis
                    return "$uri-$lastModified"
                }
            }
        }
        return null
    }
}
