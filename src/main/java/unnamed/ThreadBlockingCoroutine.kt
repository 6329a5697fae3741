/*
 * Coroutine tied to blockedThread, with the event loop kept as parentJob. p unparks blockedThread
 * only when p runs on another thread, because a thread calling p on itself is not parked.
 */
package unnamed

import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext

class ThreadBlockingCoroutine<T>(
    parentContext: CoroutineContext,
    val blockedThread: Thread,
    eventLoop: BlockingEventLoop
) : kotlinx.coroutines.a<T>(parentContext, true, true) {
    val parentJob: BlockingEventLoop = eventLoop

    // wakes the blocked thread when completion happens on another thread
    public override fun p(state: Any?) {
        if (Thread.currentThread() != blockedThread) {
            LockSupport.unpark(blockedThread)
        }
    }
}
