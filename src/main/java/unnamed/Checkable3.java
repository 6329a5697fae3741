/*
 * Contract for objects that expose a single boolean checked state.
 */
package unnamed;

public interface Checkable3 {
    boolean isChecked();
}
