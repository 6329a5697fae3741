/*
 * Singleton that owns one shared flow, built by c71.f with BufferOverflow.DROP_OLDEST, and hands
 * out a read-only view of it through a().
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public final class FlowHolder implements tj3 {
    public static final FlowHolder INSTANCE = new FlowHolder();
    public static final kotlinx.coroutines.flow.g sharedFlow = c71.f(1, 0, BufferOverflow.DROP_OLDEST, 2);

    @Override
    public final wt3<AppNotification> a() {
        return kotlinx.coroutines.flow.a.h(sharedFlow);
    }
}
