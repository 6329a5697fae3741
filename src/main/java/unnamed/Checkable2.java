/*
 * Single-method contract for anything that reports a checked state.
 */
package unnamed;

public interface Checkable2 {
    boolean isChecked();
}
