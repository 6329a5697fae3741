/*
 * Animation that forwards getState and setValues to the delegate that AnimationDelegate provides
 * through getDelegate.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DelegatingAnimation<T, V, D extends Animation<T, V>> extends AnimationDelegate<T, V, D> implements Animation<T, V> {
    /**
     * The factory is handed to the base class, which supplies the object returned by getDelegate.
     */
    public DelegatingAnimation(Function0 factory) {
        super(factory);
    }

    @Override
    public final Animation.State<T, V> getState() {
        return ((Animation) getDelegate()).getState();
    }

    @Override
    public final void setValues(T initialValue, V targetValue) {
        ((Animation) getDelegate()).setValues(initialValue, targetValue);
    }
}
