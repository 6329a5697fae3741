/*
 * Resettable type that also offers a refresh operation.
 */
package unnamed;

public interface Refreshable extends Resettable {
   void refresh();
}
