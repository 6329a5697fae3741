/*
 * Holds one shared FlagSet, built with false when the class loads.
 */
package unnamed;

public final class DefaultFlags {
   public static final FlagSet DEFAULT = new FlagSet(false);
}
