/*
 * Produces a value on demand from a source object, and kind selects both how the source is cast
 * and what gets built. Kinds 0 to 3 build a clock-based source, call a factory or read a held
 * value. Kind 4 and every other kind pair a provided config or a context with the Executor2 read
 * from q4.a.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.q4;

public final class ServiceSupplier implements InstanceProvider {

    public final int kind;
    public final Object source;

    public ServiceSupplier(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object getValue() {
        // The source must match the type its case casts to; a mismatch throws ClassCastException
        // only when getValue runs, not at construction.
        switch (kind) {
            case 0 -> {
                ClockSignalModule supplier = (ClockSignalModule) source;
                return new ClockSignalSource(supplier.clock, supplier.executor);
            }
            case 1 -> {
                ValueFactory factory = (ValueFactory) source;
                return factory.create();
            }
            case 2 -> {
                ValueHolder holder = (ValueHolder) source;
                return holder.value;
            }
            case 3 -> {
                SignalHolder holder = (SignalHolder) source;
                SignalValue value = (SignalValue) holder.value;
                return value;
            }
            case 4 -> {
                ConfigProvider provider = (ConfigProvider) source;
                SignalConfig config = (SignalConfig) provider.provide();
                Executor2 executor = q4.a;
                Checks.notNull(executor);
                return new ConfigSignalSource(config, executor);
            }
            // Any kind outside 0 to 4, negatives included, reaches this branch, so the source must
            // then be a ContextHolder.
            default -> {
                Executor2 executor = q4.a;
                Checks.notNull(executor);
                Context context = ((ContextHolder) source).getContext();
                return new ContentResolverSignalSource(context, executor);
            }
        }
    }
}
