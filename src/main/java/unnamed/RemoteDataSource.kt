/*
 * Declares six remote operations keyed by Long ids, covering labels, titles, item removal, totals,
 * counts and notes. Each takes a continuation as its last argument and returns Any?.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

interface RemoteDataSource {

    fun setLabel(id: Long, secondId: Long, label: String, continuation: SuspendCallback<*>): Any?

    fun fetchTitle(id: Long, continuation: SuspendCallback<in CallResult<String>>): Any?

    fun removeItem(id: Long, secondId: Long, continuation: SuspendCallback<in CallResult<Unit>>): Any?

    fun loadTotal(id: Long, continuation: ContinuationImpl): Any?

    fun loadCount(id: Long, continuation: ContinuationImpl): Any?

    fun saveNote(id: Long, note: String, continuation: ContinuationImpl): Any?
}
