/*
 * Holds one final Object, created with the holder, whose identity can serve as a monitor.
 */
package unnamed;

public final class LockHolder {
  public final Object lock = new Object();
}
