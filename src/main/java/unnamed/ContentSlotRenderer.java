/*
 * Renders one lazy slot. The interval entry for slotIndex is looked up, and its content gets the
 * holder's item scope, the index relative to the interval's start, and the composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.layout.IntervalList;

public final class ContentSlotRenderer implements Function2 {
    public final LazySlotContent holder;
    public final int slotIndex;

    public ContentSlotRenderer(LazySlotContent holder, int slotIndex) {
      this.holder = holder;
      this.slotIndex = slotIndex;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
      int changed = (Integer) changedArg;
      // The second argument is false only when the low two bits of changed equal 2, for example
      // changed 6.
      if (composer.o(changed & 1, (changed & 3) != 2)) {
        LazySlotContent holder = this.holder;
        IntervalList<SlotInterval> intervals = holder.provider.intervals;
        int slotIndex = this.slotIndex;
        IntervalEntry interval = intervals.get(slotIndex);
        // For an interval starting at 10, slot 13 renders as local item 3.
        int localIndex = slotIndex - interval.startIndex;
        ((SlotInterval) interval.value).content.render(holder.itemScope, localIndex, composer, 0);
      } else {
        composer.C();
      }
      return Unit.INSTANCE;
    }
  }
