/*
 * Stores the result of n.g applied to an InputSource wrapping the given int. count casts that
 * result to StateHolder and returns the type field of its current value.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView$b;

public final class IndexHolder implements Countable {

    public final Initializer stateValue;

    public IndexHolder(int value, AndroidComposeView$b owner) {
        this.stateValue = androidx.compose.runtime.n.g(new InputSource(value));
    }

    @Override
    public final int count() {
        return ((InputSource)((StateHolder)this.stateValue).getValue()).type;
    }
}
