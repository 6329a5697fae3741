/*
 * Declares an abstract subtype of CharPredicate that adds no members.
 */
package unnamed;

public abstract class LayoutBase extends CharPredicate {
}
