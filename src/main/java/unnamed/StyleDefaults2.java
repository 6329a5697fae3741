/*
 * Exposes the empty PersistentScopeMap as the shared default style.
 */
package unnamed;

public final class StyleDefaults2 {
    public static final PersistentScopeMap defaultStyle = PersistentScopeMap.EMPTY;
}
