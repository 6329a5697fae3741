/*
 * Adapts a two-argument function into a LongRangeFactory. create wraps start and end in
 * PackedValue and returns whatever range the function builds, and isAvailable reports true
 * unconditionally.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FunctionRangeFactory implements LongRangeFactory {

    public final Function2<PackedValue, PackedValue, SourcedRange<PackedValue>> rangeFactory;

    public FunctionRangeFactory(final Function2 rangeFactory) {
        this.rangeFactory = rangeFactory;
    }

    @Override
    public final SourcedRange<PackedValue> create(final long start, final long end) {
        // No ordering between start and end is checked here; the function receives them as given.
        return this.rangeFactory.invoke(new PackedValue(start), new PackedValue(end));
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }
}
