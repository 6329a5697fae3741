/*
 * Exposes one unique Object instance that, since equals is not overridden, matches only itself.
 */
package unnamed;

public final class Placeholders {
    public static final Object placeholder = new Object() {
    };
}
