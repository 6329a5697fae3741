/*
 * Stores an int and, when invoked, casts its argument to PlayerEvents.Listener and passes the int
 * to onIntValueChanged.
 */
package unnamed;

public final class IntSetterCallback implements ListenerRegistry.ModifierFactory
{
    public final int value;

    public IntSetterCallback(final int value) {
        this.value = value;
    }

    @Override
    public final void invoke(final Object o) {
        ((PlayerEvents.Listener)o).onIntValueChanged(this.value);
    }
}
