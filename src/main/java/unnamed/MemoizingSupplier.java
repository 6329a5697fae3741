/*
 * Caches the first result of a delegate supplier and returns it on every later get. The delegate
 * field also serves as the state flag: it holds the real supplier until the value is computed, and
 * the ConsumedSupplier marker afterwards. toString shows the delegate before that point and the
 * cached value after it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgsb;

public final class MemoizingSupplier implements ValueProvider7 {
    public final zzgsb lock = new zzgsb();
    public volatile ValueProvider7 delegate;
    public Object value;

    public MemoizingSupplier(ValueProvider7 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // Once the value is cached the delegate is replaced by a marker.
        ValueProvider7 current = this.delegate;
        if (current != ConsumedSupplier.INSTANCE) {
            // Double-checked: the lock lets only one thread call the delegate. value is written
            // before the volatile marker, so a thread that sees the marker also sees value.
            synchronized (this.lock) {
                if (this.delegate != ConsumedSupplier.INSTANCE) {
                    // If the delegate throws, the marker is not set and the next get tries again.
                    // A null result is cached like any other value.
                    Object obj = this.delegate.get();
                    this.value = obj;
                    this.delegate = ConsumedSupplier.INSTANCE;
                    return obj;
                }
            }
        }
        return this.value;
    }

    public final String toString() {
        Object shown = this.delegate;
        if (shown == ConsumedSupplier.INSTANCE) {
            String valueOf = String.valueOf(this.value);
            int length = valueOf.length();
            StringBuilder sb = new StringBuilder(length + 25);
            sb.append("<supplier that returned ");
            sb.append(valueOf);
            sb.append(">");
            shown = sb.toString();
        }
        String valueOf2 = String.valueOf(shown);
        int length2 = valueOf2.length();
        StringBuilder sb2 = new StringBuilder(length2 + 19);
        sb2.append("Suppliers.memoize(");
        sb2.append(valueOf2);
        sb2.append(")");
        return sb2.toString();
    }
}
