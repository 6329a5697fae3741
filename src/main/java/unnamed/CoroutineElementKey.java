/*
 * A coroutine context element whose key is the shared singleton KEY, so Key2 lookups find it.
 */
package unnamed;

public final class CoroutineElementKey implements CoroutineContext3.Element {
   public static final Key2 KEY = new Key2();

   @Override
   public final CoroutineContext3.ContextKey<?> getKey() {
      return KEY;
   }

   public static final class Key2 implements CoroutineContext3.ContextKey<CoroutineElementKey> {}
}
