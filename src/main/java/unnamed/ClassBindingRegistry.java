/*
 * Keeps a raw list of entries, and defines ClassBinding, which pairs a Class with the
 * FileProcessor registered for that type.
 */
package unnamed;

import java.util.ArrayList;

public final class ClassBindingRegistry {
   public final ArrayList entries = new ArrayList<>();

   public static final class ClassBinding<T> {
      public final Class<T> type;
      public final FileProcessor<T> adapter;

      public ClassBinding(Class<T> type, FileProcessor<T> adapter) {
         this.type = type;
         this.adapter = adapter;
      }
   }
}
