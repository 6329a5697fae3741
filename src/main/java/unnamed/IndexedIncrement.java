/*
 * Binds key into the given statement at position index + 1, so index 0 binds position 1, then
 * returns Unit as a Kotlin function must.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndexedIncrement implements Function1 {
   public final Long key;
   public final int index;

   public IndexedIncrement(int index, Long key) {
      this.key = key;
      this.index = index;
   }

   @Override
   public final Object invoke(Object o) {
      Closeable2 statement = (Closeable2) o;
      int position = this.index + 1;
      statement.bind(key, position);
      return Unit.INSTANCE;
   }
}
