/*
 * Holds a shared flow of events together with a replaceable ViewportHint listener slot.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public final class EventChannelHolder {
   public final kotlinx.coroutines.flow.x events = RuntimeHelpers.sharedFlow(1, 0, BufferOverflow.DROP_OLDEST, 2);
   public ViewportHint listener;
}
