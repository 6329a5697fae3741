/*
 * Callback interface that takes a single String through accept.
 */
package unnamed;

public interface StringCallback {
   void accept(String value);
}
