/*
 * Pairs an adapter with a ValueHolder. create derives the holder by passing the adapter's D()
 * result to Bytes.of.
 */
package unnamed;

import com.google.android.gms.internal.ads.mc;

public final class ProviderFactory12 implements Factory {
    public final mc adapter;
    public final ValueHolder source;

    public ProviderFactory12(mc adapter, ValueHolder source) {
        this.adapter = adapter;
        this.source = source;
    }

    public static ProviderFactory12 create(mc adapter) {
        return new ProviderFactory12(adapter, Bytes.of(adapter.D()));
    }
}
