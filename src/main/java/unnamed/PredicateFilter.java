package unnamed;

/**
 * Has a single method, so a lambda can implement it.
 */
public interface PredicateFilter {
    /**
     * Test if an ItemRecord matches this predicate
     */
    boolean test(ItemRecord record);
}
