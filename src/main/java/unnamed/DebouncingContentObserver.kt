/*
 * Relays content changes to a change channel as Unit, ignoring self-triggered changes and any
 * change that comes too soon after the last one relayed.
 */
package unnamed

import android.database.ContentObserver
import android.os.Handler
import kotlin.jvm.internal.Ref

class DebouncingContentObserver(
    val lastChangeTime: Ref.LongRef,
    val owner: ContentChangeWatcher,
    val channel: ChangeSink,
    handler: Handler?
) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        if (selfChange) return
        val timestamp = System.currentTimeMillis()
        // Changes arriving within 50 ms of the last delivered one are dropped.
        if (timestamp - lastChangeTime.element < 50L) return
        // Updated only when a change is relayed, so dropped changes never push the window forward.
        lastChangeTime.element = timestamp
        (channel as ChangeChannel).post(Unit)
    }
}
