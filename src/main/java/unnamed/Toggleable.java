/*
 * Reports a checked state and exposes the ToggleDelegate behind it.
 */
package unnamed;

public interface Toggleable {
   boolean isChecked();

   ToggleDelegate getDelegate();
}
