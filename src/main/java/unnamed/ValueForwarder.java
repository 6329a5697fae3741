/*
 * Adapter with two roles. As a value callback, it passes each value to whatever function its
 * mutable source holds at that moment. As a listener event, it only checks that the player is
 * non-null.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ValueForwarder implements ValueCallback, ListenerEvents.ModifierFactory {
    public final Object source;

    public ValueForwarder(Object flags) {
        this.source = flags;
    }

    public ValueForwarder(PlayerListener.EventTime eventTime, List list) {
        this.source = list;
    }

    @Override
    public void onValue(Object obj) {
        ((Function1) ((MutableValue) this.source).getValue()).invoke(obj);
    }

    @Override
    public void invoke(Object player) {
        ((PlayerListener) player).getClass();
    }
}
