/*
 * Fluent comparison chain whose compare methods each return a chain and whose getResult yields the
 * int outcome; EQUAL is a ComparingChain, while LESS and GREATER are SettledChain instances built
 * with -1 and 1.
 */
package unnamed;

import java.util.Comparator;

public abstract class ComparisonChain {
    public static final ComparingChain EQUAL = new ComparingChain();
    public static final SettledChain LESS = new SettledChain(-1);
    public static final SettledChain GREATER = new SettledChain(1);

    public abstract ComparisonChain compare(Object left, Object right, Comparator comparator);

    public abstract ComparisonChain compareInts(int left, int right);

    public abstract ComparisonChain compareBooleans(boolean left, boolean right);

    public abstract ComparisonChain compareBooleansReversed(boolean left, boolean right);

    public abstract int getResult();
}
