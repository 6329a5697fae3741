/*
 * Collects one ViewModel initializer per class reference, in insertion order, and turns them into
 * a ViewModelFactory. Adding a second initializer for the same class is rejected. build copies the
 * current initializers into a fresh array, so later additions do not change the array handed to an
 * already built factory.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

public final class ViewModelFactoryBuilder {
   /**
    * LinkedHashMap keeps insertion order, and build carries that order into the array.
    */
   public final LinkedHashMap initializers = new LinkedHashMap<>();

   public final <T extends ViewModelBase> void addInitializer(KClassRef<T> clazz, Function1<? super ViewModelExtras, ? extends T> initializer) {
      Map initializers = this.initializers;
      // Duplicate detection depends on KClassRef equality. On a duplicate, the error message
      // includes the class's qualified name.
      if (!initializers.containsKey(clazz)) {
         initializers.put(clazz, new ViewModelInitializer<>(clazz, initializer));
      } else {
         ViewPaddingApplier.throwIllegalArgument(StringConcat.concat("A `initializer` with the same `clazz` has already been added: ", clazz.getQualifiedName(), "."));
      }
   }

   public final ViewModelFactory build() {
      Collection values = this.initializers.values();
      ViewModelInitializer[] array = (ViewModelInitializer[]) values.toArray(new ViewModelInitializer[0]);
      // An empty builder yields a factory holding a zero-length array.
      return new ViewModelFactory(Arrays.copyOf(array, array.length));
   }
}
