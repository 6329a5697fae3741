/*
 * Adapts a two-argument Kotlin function to owner.onRangeChanged, passing the stored range and both
 * arguments as ints, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PairChangeCallback implements Function2 {

    public final PairOwner owner;
    public final PairRange range;

    public PairChangeCallback(PairOwner owner, PairRange range) {
        this.owner = owner;
        this.range = range;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments must be non-null Integers; null or any other type throws during the cast
        // or unboxing.
        int first = (Integer) obj;
        int second = (Integer) obj2;
        this.owner.onRangeChanged(this.range, first, second);
        return Unit.INSTANCE;
    }
}
