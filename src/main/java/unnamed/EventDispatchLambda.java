/*
 * Function that passes its stored category, name and enabled flag to the event sink it is invoked
 * with, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventDispatchLambda implements Function1 {
    public final EventDefinitions.EventCategory category;
    public final String name;
    public final boolean enabled;

    public EventDispatchLambda(final EventDefinitions.EventCategory category, final String name, final boolean enabled) {
        this.category = category;
        this.name = name;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(final Object o) {
        final EventReceiver receiver = (EventSink) o;
        // getClass() throws NullPointerException on a null sink before record is reached.
        receiver.getClass();
        receiver.record(this.category, this.name, this.enabled);
        return Unit.INSTANCE;
    }
}
