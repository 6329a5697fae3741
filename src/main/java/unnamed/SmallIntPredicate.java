/*
 * Shared predicate that accepts only the integers 1 through 4; 0, 5 and any negative value are
 * rejected.
 */
package unnamed;

public final class SmallIntPredicate implements IntFilter {
    public static final SmallIntPredicate instance = new SmallIntPredicate();

    @Override
    public final boolean accept(int value) {
        return value == 1 || value == 2 || value == 3 || value == 4;
    }
}
