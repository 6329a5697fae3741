/*
 * Passes the boolean fixed at construction to a PlaybackEvents.Listener target through
 * onFlagChanged.
 */
package unnamed;

public final class BooleanSetterAction implements ListenerEvents.ModifierFactory {
    public final boolean value;

    public BooleanSetterAction(boolean result) {
        this.value = result;
    }

    @Override
    public final void invoke(Object target) {
        ((PlaybackEvents.Listener) target).onFlagChanged(value);
    }
}
