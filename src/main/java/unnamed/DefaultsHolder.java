/*
 * Holds one shared FlagSet, built with false, as a static constant.
 */
package unnamed;

public final class DefaultsHolder {
    public static final FlagSet defaultFlags = new FlagSet(false);
}
