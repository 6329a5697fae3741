/*
 * Declares a single check that reports its outcome as a boolean.
 */
package unnamed;

public interface Checkable {
    boolean check();
}
