/*
 * Abstract ComponentContract base that hands null to the BinderStub constructor; DEFAULT_FLAGS is
 * zero.
 */
package unnamed;

public abstract class BaseComponent3 extends BinderStub implements ComponentContract {
   public static final int DEFAULT_FLAGS;

   static {
      DEFAULT_FLAGS = 0;
   }

   protected BaseComponent3() {
      super(null);
   }
}
