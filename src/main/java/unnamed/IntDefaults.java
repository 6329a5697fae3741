/*
 * A PlaceholderResources subclass that adds only DEFAULT_VALUE, fixed at 0.
 */
package unnamed;

public final class IntDefaults extends PlaceholderResources {
   public static final int DEFAULT_VALUE = 0;
}
