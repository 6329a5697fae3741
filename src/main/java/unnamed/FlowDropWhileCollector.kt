/*
 * Forwards collection of `upstream` through a drop-while collector that wraps the downstream
 * collector and the predicate.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.`FlowKt__LimitKt$dropWhile$1$1`

class FlowDropWhileCollector(
    val upstream: Flow<Any>, val predicate: Function2<Any?, Continuation<Boolean>, Any>
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {

        // Flag shared with the drop-while collector.
        val first = Ref.BooleanRef()
        // A fresh flag is made on each `collect` call, so every collection starts dropping anew.
        val dropWhileCollector = `FlowKt__LimitKt$dropWhile$1$1`(first, collector, predicate)

        upstream.collect(dropWhileCollector)
    }

}
