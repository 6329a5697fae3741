/*
 * Filters one cached value state per key. It returns null for a missing entry, and drops and logs
 * an entry holding the cache's empty value whose expiry is zero or less; everything else comes
 * back unchanged.
 */
package unnamed

import com.peltador.cooking.features.usm.MessageLoggerFactory
import com.peltador.cooking.features.usm.impl.MemoryOnlyDataCache

internal class CacheEntryEvictor(
    private val cache: MemoryOnlyDataCache,
    private val cacheKey: Long?
) : (Long, ValueState<*>?) -> ValueState<*>? {
    override fun invoke(p1: Long, p2: ValueState<*>?): ValueState<*>? {
        val cachedValue = p2 ?: return null
        // For example, an empty-value entry with expiry 0 is dropped, while expiry 5 or any
        // non-empty value keeps it.
        val stillOk = !(cachedValue.value == cache.emptyValue && (cachedValue.expiry().value as Number).toInt() <= 0)
        if (!stillOk) {
            MessageLoggerFactory.instance.logger.log(cache.config.name, LogMessageProvider(5, cacheKey))
        }
        return if (stillOk) cachedValue else null
    }
}
