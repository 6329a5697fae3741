/*
 * Adapts a char test to the object predicate interface by unboxing each Character argument.
 */
package unnamed;

public abstract class CharPredicate implements ObjectPredicate {
    public abstract boolean matchesChar(char c);

    @Override
    @Deprecated
    public final boolean matches(Object obj) {
        return matchesChar(((Character) obj).charValue());
    }
}
