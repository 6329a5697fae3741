/*
 * Holds the per-request settings an image load needs: context, size, scaling, precision, disk
 * cache key, file system, three cache policies and extras.
 */
package unnamed

import android.content.Context
import coil3.request.CachePolicy
import coil3.size.Precision
import coil3.size.Scale

data class Options(
    val context: Context,
    val size: Size,
    val scale: Scale,
    val precision: Precision,
    val diskCacheKey: String?,
    val fileSystem: FileSystem,
    val memoryCachePolicy: CachePolicy,
    val diskCachePolicy: CachePolicy,
    val networkCachePolicy: CachePolicy,
    val extras: coil3.c,
)
