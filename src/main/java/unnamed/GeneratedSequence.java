/*
 * A lazy Kotlin sequence: seed supplies the first element and nextFunction derives each later one
 * from the one before, and a null result ends it. Each iterator call starts a fresh walk, so seed
 * runs again.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class GeneratedSequence<T> implements Sequence<T> {
   public final Function0<T> seed;
   public final Function1<T, T> nextFunction;

   public GeneratedSequence(Function0<? extends T> seed, Function1<? super T, ? extends T> nextFunction) {
      this.seed = (Function0<T>) seed;
      this.nextFunction = (Function1<T, T>) nextFunction;
   }

   @Override
   public final Iterator<T> iterator() {
      return new GeneratedSequenceIterator(this);
   }
}
