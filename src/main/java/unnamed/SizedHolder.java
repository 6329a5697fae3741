/*
 * Concrete TypedDispatcher that only passes its int argument to the superclass constructor.
 */
package unnamed;

public final class SizedHolder extends TypedDispatcher {
   public SizedHolder(int i) {
      super(i);
   }
}
