/*
 * Forwards a boolean result to a ToggleListener: true calls enable and false calls disable, and a
 * null listener is rejected at construction by Objects.requireNonNull.
 */
package unnamed;

import java.util.Objects;

public final class BooleanCallbackAdapter3 implements BooleanCallback
{
    public final ToggleListener listener;
    
    public BooleanCallbackAdapter3(final ToggleListener listener) {
        this.listener = Objects.requireNonNull(listener);
    }
    
    @Override
    public final void onResult(final boolean value) {
        final ToggleListener listener = this.listener;
        if (value) {
            listener.enable();
        }
        else {
            listener.disable();
        }
    }
}
