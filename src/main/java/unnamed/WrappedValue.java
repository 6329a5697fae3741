/*
 * An abstract ValueWrapper subtype that passes its value straight to the parent constructor.
 */
package unnamed;

public abstract class WrappedValue extends ValueWrapper {
   public WrappedValue(Object value) {
      super(value);
   }
}
