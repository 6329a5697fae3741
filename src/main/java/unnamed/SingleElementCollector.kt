package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class SingleElementCollector<T>(
    val result: Ref.ObjectRef<Any?>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {

        if (result.element === NULL_SENTINEL) {
            result.element = value // No value has been emitted so far, store the value
        } else {
            // A second emission fails; result must start as NULL_SENTINEL to accept the first.
            Preconditions.fail("Flow has more than one element")
        }
    }
}
