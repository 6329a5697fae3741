/*
 * Orders Kotlin reflection parameters by name, passing both names to Comparisons.compareValues.
 */
package unnamed;

import java.util.Comparator;

import kotlin.reflect.KParameter;

public final class ParameterNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return Comparisons.compareValues(((KParameter) first).getName(), ((KParameter) second).getName());
    }
}
