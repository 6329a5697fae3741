/*
 * Walks a GeneratedSequence one element at a time and computes each value only when hasNext or
 * next needs it. state tracks whether the held value is pending, ready or consumed, so repeated
 * hasNext calls compute nothing new and a next after hasNext returns that same value.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class GeneratedSequenceIterator implements Iterator, IteratorMarker {
   public Object value;
   // -2: not started, -1: value consumed, 0: finished, 1: value ready
   public int state;
   public final GeneratedSequence sequence;

   public GeneratedSequenceIterator(GeneratedSequence sequence) {
      this.sequence = sequence;
      this.state = -2;
   }

   public final void computeNext() {
      int state = this.state;
      GeneratedSequence sequence = this.sequence;
      Object next;
      // Only the first computation calls seed; each later one passes the previous value to
      // nextFunction, and runs only after next has consumed that value.
      if (state == -2) {
         next = sequence.seed.invoke();
      } else {
         Function1 nextFunction = sequence.nextFunction;
         Object current = this.value;
         next = nextFunction.invoke(current);
      }

      this.value = next;
      // Once a null appears, state 0 is final, because computeNext runs only while state is
      // negative. For example, a seed of 1 with a function that returns n + 1 below 3 and null
      // otherwise yields 1, 2 and then ends.
      this.state = next == null ? 0 : 1;
   }

   @Override
   public final boolean hasNext() {
      if (this.state < 0) {
         this.computeNext();
      }

      return this.state == 1;
   }

   @Override
   public final Object next() {
      if (this.state < 0) {
         this.computeNext();
      }

      if (this.state != 0) {
         Object current = this.value;
         this.state = -1;
         return current;
      }

      // Reached only when state is 0, meaning the sequence has already produced its null.
      StringConcat.throwNoSuchElement();
      return null;
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
