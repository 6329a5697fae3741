/*
 * Supplier with two modes fixed by the constructor used. Mode 0 builds an AdRequestSignals from a
 * signal source, an int and a string read from three providers. Mode 1 checks Z() on the source
 * value and returns the value of one of two lazily wrapped providers, after a not-null check.
 */
package unnamed;

public final class ValueSupplier2 implements TypedSource2 {
    public final int kind;
    public final DependencyProvider first;
    public final DependencyProvider second;
    public final TypedListener source;

    public ValueSupplier2(DependencyProvider source, DependencyProvider first, DependencyProvider second) {
        this.kind = 0;
        this.source = source;
        this.first = first;
        this.second = second;
    }

    /**
     * Unlike the other constructor, source comes last here.
     */
    public ValueSupplier2(DependencyProvider first, DependencyProvider second, NullableHolder source) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.source = source;
    }

    @Override
    public final Object getValue() {
        int kind = this.kind;
        DependencyProvider first = this.first;
        DependencyProvider second = this.second;
        ValueProvider source = this.source;
        switch (kind) {
            case 0: {
                // All three providers are read on each call, so each call builds a new
                // AdRequestSignals.
                SignalSource signalSource = (SignalSource) source.getValue();
                int intValue = (Integer) first.getValue();
                String s = (String) second.getValue();
                return new AdRequestSignals(signalSource, intValue, s);
            }
            default: {
                LazyProvider lazyFirst = DependencyProvider.lazy(first);
                LazyProvider lazySecond = DependencyProvider.lazy(second);
                // When Z() is true the second provider is used, and otherwise the first. Only the
                // chosen provider has getValue called.
                FutureProvider provider = (FutureProvider) (true == ((com.google.android.gms.internal.ads.w7) source.getValue()).Z() ? lazySecond : lazyFirst).getValue();
                Checks.checkNotNull(provider);
                return provider;
            }
        }
    }
}
