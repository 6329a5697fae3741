/*
 * Holds one volatile state object that each update replaces rather than mutates. recordEvent
 * stores a new EventPayload built from a name and a map, updateIdentity stores a new
 * StateSnapshot, and the two getters return the current object cast to the type they expect.
 */
package unnamed;

import java.util.Map;

public final class EventStateHolder implements ResultCallback2, StateReader {
    public volatile Object state = null;

    @Override
    public void recordEvent(String str, Map map) {
        EventPayload payload;
        if ((EventPayload) this.state != null) {
            payload = new EventPayload(str, kotlin.collections.b.l(map));
        } else {
            payload = new EventPayload(str, kotlin.collections.b.l(map));
        }
        this.state = payload;
    }

    @Override
    public StateSnapshot getIdentity() {
        return (StateSnapshot) this.state;
    }

    @Override
    public EventPayload getRequestOptions() {
        return (EventPayload) this.state;
    }

    @Override
    public void updateIdentity(String str) {
        // Requires a StateSnapshot already in state; a null state throws NullPointerException
        // here. Only the first value changes, and the other four fields are copied over.
        StateSnapshot stateSnapshot = (StateSnapshot) this.state;
        this.state = new StateSnapshot(str, stateSnapshot.label, stateSnapshot.category, stateSnapshot.detail, stateSnapshot.attributes);
    }
}
