/*
 * Holds a single shared instance whose delegate lives in an AtomicReference. getDelegate reads it
 * without locking and falls back to a shared DefaultDelegate while the reference is null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DelegateHolder {
    public static final DefaultDelegate DEFAULT;
    public static final DelegateHolder INSTANCE;
    public final AtomicReference delegateRef = new AtomicReference();

    static {
        DelegateHolder delegateHolder = new DelegateHolder();
        INSTANCE = delegateHolder;
        DEFAULT = new DefaultDelegate();
    }

    public final Delegate getDelegate() {
        Delegate delegate = (Delegate) this.delegateRef.get();
        return delegate == null ? DEFAULT : delegate;
    }
}
