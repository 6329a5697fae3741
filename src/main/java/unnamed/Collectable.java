/*
 * Contract for collecting into a FlowCollector, resuming through a Kotlin Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface Collectable {
   Object collect(FlowCollector collector, Continuation continuation);
}
