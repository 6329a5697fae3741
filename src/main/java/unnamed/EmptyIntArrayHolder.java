/*
 * Holds a shared zero-length int array and an IntHashSet factory.
 */
package unnamed;

public final class EmptyIntArrayHolder {
  public static final int[] EMPTY_INTS;
  public static final IntHashSet create() {
    return new IntHashSet(null);
  }

  static {
    new IntHashSet(0);
    EMPTY_INTS = new int[0];
  }
}
