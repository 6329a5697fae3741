/*
 * Concurrent segment that keeps two counters in one atomic int: the number of pointers in the bits
 * from 16 upward, and the number of cleaned slots in the low 16 bits. The segment counts as
 * removable when the int equals getMaxSlots(), meaning no pointers remain and every slot is
 * cleaned, and a next segment exists.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;

public abstract class RefCountedSegment<S extends RefCountedSegment<S>> extends Segment2<S> implements SegmentMarker {
   public static final AtomicIntegerFieldUpdater cleanedAndPointersUpdater;
   // Pointer count lives in the bits above 16, cleaned slot count below.
   private volatile int cleanedAndPointers$volatile;
   public final long index;

   static {
      cleanedAndPointersUpdater = AtomicIntegerFieldUpdater.newUpdater(RefCountedSegment.class, "cleanedAndPointers$volatile");
   }

   public RefCountedSegment(long index, S prev, int pointers) {
      super(prev);
      this.index = index;
      // For example, 2 initial pointers give a starting value of 131072 with no cleaned slots.
      this.cleanedAndPointers$volatile = pointers << 16;
   }

   @Override
   public final boolean isRemovable() {
      return cleanedAndPointersUpdater.get(this) == this.getMaxSlots() && this.getNext() != null;
   }

   public final boolean decPointers() {
      // Adding -65536 drops one pointer. The method returns true when only the full cleaned count
      // remains and a next segment exists, which tells the caller to remove the segment.
      return cleanedAndPointersUpdater.addAndGet(this, -65536) == this.getMaxSlots() && this.getNext() != null;
   }

   public abstract int getMaxSlots();

   public abstract void onCancellation(int index, CoroutineContext context);

   public final void incPointers() {
      // incrementAndGet adds 1 to the low bits, the cleaned-slot count. Once the count reaches
      // getMaxSlots() with no pointers left, remove() is called.
      if (cleanedAndPointersUpdater.incrementAndGet(this) == this.getMaxSlots()) {
         this.remove();
      }
   }

   /**
    * Compare-and-set loop: it adds one pointer, 65536, unless the segment has already become
    * removable, and it re-reads and retries if another thread changed the value first.
    */
   public final boolean tryIncPointers() {
      AtomicIntegerFieldUpdater updater;
      int current;
      do {
         updater = cleanedAndPointersUpdater;
         current = updater.get(this);
         if (current == this.getMaxSlots() && this.getNext() != null) {
            return false;
         }
      } while (!updater.compareAndSet(this, current, 65536 + current));

      return true;
   }
}
