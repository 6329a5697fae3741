/*
 * Bundles one select clause's argument, callbacks and continuation with a mutable state and index.
 * dispose releases whatever state currently holds.
 */
package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.selects.b

class SelectClauseState<P, Q>(
    @JvmField val select: b<Q>,
    @JvmField val argument: P,
    @JvmField val block: ComposableFunction32<P, @UnsafeVariance Q>,
    @JvmField val onSelected: ComposableFunction32<Q, Unit>,
    @JvmField val context: ComposableFunction02,
    @JvmField val continuation: SuspendLambda,
    @JvmField val onCancellation: ComposableFunction32<Throwable, Unit>,
) {
    @JvmField var state: Any? = null // null | SelectWaiter | Disposable
    /**
     * Stays -1 until assigned, and is the position handed to cancelAt on disposal.
     */
    @JvmField var index = -1

    fun dispose() {
        val s = state
        // A null state, or any other state, makes dispose do nothing.
        when {
            s is SelectWaiter -> {
               s.cancelAt(index, select.a_2)
            }

            s is Disposable -> {
                s.dispose()
            }
        }
    }
}
