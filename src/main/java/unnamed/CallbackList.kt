/*
 * Collects callbacks under a lock and tracks them in one atomic word whose low 27 bits count
 * additions since the last reset and whose next 4 bits hold a generation that wraps from 15 to 0.
 * addCallback runs onComplete only for the first callback after a reset. If onComplete throws, the
 * error is kept, all current callbacks get onError, and later additions get it at once.
 * dispatchAll passes every current callback to a block once and starts a new generation.
 */
package unnamed

import androidx.compose.runtime.internal.AtomicInt
import kotlin.jvm.internal.Ref

class CallbackList<A : CallbackList.Callback> {
    private val lock = Any()

    private var listeners = HitTestCallback<A>()
    private var pendingListeners = HitTestCallback<A>()
    private var error: Throwable? = null
    private val state = AtomicInt(0)

    fun addCallback(callback: A, onComplete: (() -> Unit)?): Disposable {
        val addGeneration = Ref.IntRef()
        addGeneration.element = -1
        var firstCallback = false

        synchronized(lock) {
            val error = error
            if (error != null) {
                callback.onError(error)
                return Disposable.Empty
            } else {
                state.run {
                    var oldRaw: Int
                    var newRaw: Int
                    do {
                        oldRaw = get()
                        newRaw = oldRaw + 1
                    } while (!compareAndSet(oldRaw, newRaw))
                    // Example: after a dispatch raw is 0x08000000, so the next addition gives
                    // 0x08000001, whose low bits equal one.
                    if ((newRaw and 0x7ffffff) == 1) {
                        firstCallback = true
                    }
                    // The generation at registration is handed to the returned disposable.
                    addGeneration.element = (newRaw ushr 27) and 0xf
                }
                listeners.add(callback)
            }
        }

        if (firstCallback && onComplete != null) {
            // onComplete runs outside the lock, so other threads may add or dispatch while it
            // runs.
            try {
                onComplete()
            } catch (err: Throwable) {
                synchronized(lock) {
                    if (error == null) {
                        error = err
                        listeners.forEach { listener ->
                            listener.onError(err)
                        }
                        listeners.clear()
                        state.run {
                            do {
                                val oldRaw = this.get()
                                val newGeneration = ((oldRaw ushr 27) and 0xf)
                                // Keeps only the incremented generation and zeroes the count, so
                                // the next addition counts as first again.
                                val newRaw = ((newGeneration + 1) and 0xf) shl 27
                            } while (!compareAndSet(oldRaw, newRaw))
                        }
                    }
                }
            }
        }

        return CallbackDisposable(ReleaseCounterAction(callback, this, addGeneration))
    }

    fun dispatchAll(callback: A.() -> Unit) {
        synchronized(lock) {
            val tmp = listeners
            // The swap leaves listeners empty for new additions while tmp is dispatched and then
            // cleared.
            listeners = pendingListeners
            pendingListeners = tmp
            state.run {
                do {
                    val oldRaw = this.get()
                    val newGeneration = ((oldRaw ushr 27) and 0xf)
                    val newRaw = ((newGeneration + 1) and 0xf) shl 27
                } while (!compareAndSet(oldRaw, newRaw))
            }
            for (i in 0 until tmp.size()) {
                callback(tmp.get(i))
            }
            tmp.clear()
        }
    }

    abstract class Callback {
        abstract fun onComplete()
        abstract fun onError(error: Throwable)
    }
}
