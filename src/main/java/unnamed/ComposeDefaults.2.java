/*
 * Singleton whose default tint is the empty composition local map.
 */
package unnamed;

public final class ComposeDefaults {
    public static final ComposeDefaults INSTANCE = new ComposeDefaults();
    public static final CompositionLocalMap DEFAULT_TINT = CompositionLocalMap.EMPTY;
}
