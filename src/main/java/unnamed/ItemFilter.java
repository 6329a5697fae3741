/*
 * A single-method predicate that reports whether a given object is accepted.
 */
package unnamed;

public interface ItemFilter {
    boolean matches(Object obj);
}
