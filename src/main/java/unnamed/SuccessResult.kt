/*
 * Holds a successful image load: the image, its originating request, data source, cache keys and
 * flags.
 */
package unnamed

import coil3.decode.DataSource

data class SuccessResult(
    val image: Image3,
    override val request: ImageRequest,
    val dataSource: DataSource,
    val memoryCacheKey: MemoryCacheKey?,
    val diskCacheKey: String?,
    val isSampled: Boolean,
    val isPlaceholderCached: Boolean,
) : ImageResult
