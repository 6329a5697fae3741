/*
 * Holds a fixed array of three attribute resource ids.
 */
package unnamed;

public abstract class ColorAttrs {
  public static final int[] ATTR_IDS =
      new int[] {2130969612, 2130969613, 2130969614};
}
