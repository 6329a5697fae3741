/*
 * Holds one shared anonymous Object that is distinct from every other object, so it can be matched
 * by identity.
 */
package unnamed;

public final class Placeholders2 {
  public static final Object EMPTY_MARKER = new Object() {
  };
}
