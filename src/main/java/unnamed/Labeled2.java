/*
 * Declares an item that has a text label and an enabled flag.
 */
package unnamed;

public interface Labeled2 {
  String label();

  boolean isEnabled();
}
