/*
 * Sorts CountTable.Entry values from highest count to lowest by swapping the operands to
 * Integer.compare.
 */
package unnamed;

import java.util.Comparator;

public final class DescendingCountComparator implements Comparator {

    @Override
    public final int compare(Object o, Object o1) {
        CountTable.Entry lhs = (CountTable.Entry) o;
        return Integer.compare(((CountTable.Entry) o1).count, lhs.count);
    }
}
