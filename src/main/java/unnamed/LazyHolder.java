/*
 * Holds a LazyValue created from the source wrapped in a DispatchingFunction with code 3.
 */
package unnamed;

public final class LazyHolder {

   public final LazyValue lazyValue;

   public LazyHolder(ValueSource init) {
      super();
      this.lazyValue = kotlin.b.b(new DispatchingFunction(3, init));
   }
}
