/*
 * Provides a per-key cache of measured items for subclasses that build pages, plus static helpers
 * that pick a crop URL from a collection of crops and a list of wanted keys. A cache hit skips
 * measuring. A crop found under a key other than the last one is reported as a fallback. When no
 * URL is found, a message is either logged or reported, depending on the caller.
 */
package unnamed

import android.net.Uri

import com.peltador.cooking.features.usm.UsmStore

import java.util.ArrayList

abstract class CroppedImageSource {
    /**
     * This holds either the given store or the result of DkFactories.create(); loadCachedPages
     * casts it to OpenHashMap, which throws if it is anything else.
     */
    val cache: Any

    constructor(store: UsmStore) {
        cache = store
    }

    constructor() {
        cache = DkFactories.create()
    }

    abstract fun createPage(param0: Int, param1: Int, param2: Int, param3: Long): MeasuredItem
    open fun loadCachedPages(downloadState: MeasurableSource, param1: Int, param2: Long): List<Any?> {
        val opt = cache as OpenHashMap
        val key = param1
        // On a hit, the stored list is returned as is, and param2 is not used.
        val cached = opt.get(key) as List<Any?>?
        return if (cached != null) cached else {
            val result = downloadState.measurablesAt(key)
            val mapped = ArrayList<Any?>(result.size)
            for (index in result.indices) {
                mapped.add((result[index] as MeasurableLayout).measure(param2))
            }
            // Storing the list under param1 means later calls with the same key skip measurablesAt
            // and measure.
            opt.put(key, mapped)
            mapped
        }
    }

    companion object {
        @JvmStatic
        fun resolveCropUri(size: Collection<Any?>, source: Any, crops: String, allowFallback: Boolean): Uri? {
            val keys = listOf(crops)
            return resolveCropUriFromList(size, source, keys, allowFallback)
        }

        @JvmStatic
        fun resolveCropUriFromList(size: Collection<Any?>, source: Any, keys: Collection<Any?>, allowFallback: Boolean): Uri? {
            val crop = CropMatcher.findCrop(size, keys)
            // The last key is treated as the one wanted, so a match on any earlier key is
            // reported. This check runs before the URL is examined.
            if (crop != null && crop.name != (keys as Iterable<Any?>).last()) {
                val crops = "no crop '" + keys.last() + "' for " + source + ", fell back to '" + crop.name + "'"
                ErrorLogger.report(crops)
            }
            val uri = if (crop != null) {
                val url = crop.url
                if (url != null) Uri.parse(url) else null
            } else {
                null
            }
            if (uri != null) {
                return uri
            }
            // The message says "crops" only when there is more than one key, and the keys are
            // joined with " or ".
            val plural = if (keys.size > 1) "s" else ""
            val formattedKeys = keys.joinToString(" or ", transform = SwitchFunction(2))
            val message = "no crop" + plural + " " + formattedKeys + " for " + source
            val args = arrayOf<Any?>()
            // allowFallback only chooses between log and report. Both paths return null.
            if (allowFallback) {
                ErrorLogger.log(message, *args)
            } else {
                ErrorLogger.report(message, *args)
            }
            return uri
        }
    }
}
