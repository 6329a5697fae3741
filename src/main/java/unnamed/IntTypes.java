/*
 * Shares a single scalar type reference named Int.
 */
package unnamed;

public final class IntTypes {
    public static final ScalarTypeRef intType = new ScalarTypeRef("Int");
}
