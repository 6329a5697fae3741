/*
 * Each get call returns a new EventGateEmitter built with a null argument; Holder keeps one shared
 * provider.
 */
package unnamed;

import com.peltador.android.eventtracker.eventgate.EventGateEmitter;

public final class EventGateProvider implements TypedSubscription {
    @Override
    public final Object get() {
        return new EventGateEmitter(null);
    }

    public static final class Holder {
        public static final EventGateProvider INSTANCE = new EventGateProvider();
    }
}
