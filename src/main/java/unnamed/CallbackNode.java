/*
 * A modifier element that holds an owner and a callback, and builds a new CallbackModifierNode
 * from both each time create is called.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackNode extends SharedUtils2 implements ModifierElementFactory {
    public final CallbackOwner owner;
    public final Function1 callback;

    public CallbackNode(CallbackOwner owner, Function1 callback) {
        super();
        androidx.compose.ui.platform.s.a();
        this.owner = owner;
        this.callback = callback;
    }

    /**
     * Equality checks only the identity of the callback. Two elements with the same callback
     * instance but different owners therefore compare equal. hashCode also uses only the callback,
     * which keeps equals and hashCode consistent.
     */
    @Override
    public final boolean equals(Object o) {
        Function1 otherCallback = null;
        CallbackNode other = (o instanceof CallbackNode) ? (CallbackNode) o : null;
        if (other != null) {
            otherCallback = other.callback;
        }
        return this.callback == otherCallback;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    public final Object create() {
        return new CallbackModifierNode(this.owner, this.callback);
    }
}
