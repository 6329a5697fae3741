/*
 * Comparator backed by a Kotlin Function2: compare calls it on both objects and returns the Number
 * it yields as an int, so a non-Number result throws ClassCastException.
 */
package unnamed;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class FunctionComparator implements Comparator {
    public final Function2 comparison;

    public FunctionComparator(Function2 comparison) {
        this.comparison = comparison;
    }

    @Override
    public final int compare(Object first, Object second) {
        Number original = (Number) comparison.invoke(first, second);
        return original.intValue();
    }
}
