/*
 * Action that sets its stored enabled flag on the object it gets; the argument must be a
 * ToggleTarget, or the cast throws ClassCastException.
 */
package unnamed;

public final class EnabledPropertyAction implements ThrowingConsumer {
    public final boolean enabled;

    public EnabledPropertyAction(boolean z) {
        super();
        this.enabled = z;
    }

    @Override
    public final void call(Object object) {
        ((ToggleTarget) object).setEnabled(this.enabled);
    }
}
