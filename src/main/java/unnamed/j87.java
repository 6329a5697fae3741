/*
 * Provider that forwards get to a volatile delegate, alongside a shared placeholder factory and a
 * no-op initializer.
 */
package unnamed;

public final class j87<T> implements Provider4<T> {
   public static final PlatformCompat FACTORY_PLACEHOLDER = new PlatformCompat(13);
   public static final NoOpInitializer NO_OP_INITIALIZER = new NoOpInitializer();
   public PlatformCompat initializer;
   public volatile Provider4<T> instance;

   public j87() {
      // Throws NullPointerException, so instances come from the int constructor.
      throw null;
   }

   @Override
   public final T get() {
      // instance must be set before get is called, or this throws NullPointerException.
      return this.instance.get();
   }

   public j87(int i) {
   }
}
