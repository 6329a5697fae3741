/*
 * Filter that matches any non-null value after casting it to String; a non-null argument that is
 * not a String throws ClassCastException.
 */
package unnamed;

public final class NonNullStringPredicate implements ItemFilter {
    public static final NonNullStringPredicate INSTANCE = new NonNullStringPredicate();

    @Override
    public final boolean matches(Object v) {
        return (String) v != null;
    }
}
