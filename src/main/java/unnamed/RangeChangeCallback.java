/*
 * Turns a two-argument function call into a range-change notification carrying the fixed source
 * and the old and new sizes; both arguments must be Integers or the cast fails.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RangeChangeCallback implements Function2 {
   public final RangeChangeListener listener;
   public final RangeSource source;

   public RangeChangeCallback(RangeChangeListener listener, RangeSource source) {
      this.listener = listener;
      this.source = source;
   }

   @Override
   public final Object invoke(Object prevSize, Object newSize) {
      this.listener.onRangeChanged(this.source, (Integer)prevSize, (Integer)newSize);
      return Unit.INSTANCE;
   }
}
