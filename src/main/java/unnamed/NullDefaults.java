/*
 * Subclass of k62 whose constructor passes null, false or zero for every superclass argument.
 */
package unnamed;

public final class NullDefaults extends k62 {
   protected NullDefaults() {
      super(null, null, null, false, false, null, 0);
   }
}
