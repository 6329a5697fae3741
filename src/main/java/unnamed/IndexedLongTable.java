/*
 * Stores a tree of rectangles in one flat long array, three longs per entry, appended in order so
 * that children follow their parent. add packs an entry and records in the nearest earlier parent
 * how far that parent's subtree reaches. offsetDescendants then walks that structure with an
 * explicit stack, and setFlags and findBounds look entries up by id with a linear scan. size
 * counts longs, not entries.
 */
package unnamed;

import java.util.Arrays;

/*
 * Each entry takes three longs: the packed left/top pair, the packed right/bottom pair and a word
 * holding flags (bits 60-63), the span to the last child (bits 50-59), the parent id (bits 25-49)
 * and the id (bits 0-24).
 */
public final class IndexedLongTable
{
   /**
    * Bit 32 of mask drops the parent link by passing -1; a searchStart of -1 makes add search from
    * the previous entry.
    */
   public static void addDefault(IndexedLongTable table, int id, int left, int top, int right, int bottom, int parentId, boolean lowFlag, boolean middleFlag, boolean highFlag, int mask)
   {
      table.add(id, left, top, right, bottom, (mask & 32) != 0 ? -1 : parentId, lowFlag, middleFlag, highFlag, -1);
   }

   public final void setFlags(int id, boolean flag)
   {
      // Only the low 25 bits of id take part, and only the first matching entry is changed.
      int target = 33554431 & id;
      long[] arr = this.entries;
      int count = this.size;
      int index = 0;
      while (index < arr.length - 2 && index < count)
      {
         if (((int) arr[index + 2] & 33554431) == target)
         {
            int flagIndex = index + 2;
            long current = arr[flagIndex];
            long bit = flag ? 1L : 0L;
            // The mask keeps every bit except 60 and 63, and both of those are set to the flag, so
            // bits 61 and 62 survive.
            arr[flagIndex] = (1152921504606846976L * bit) | (bit * Long.MIN_VALUE) | (8070450532247928831L & current);
            break;
         }
         index = index + 3;
      }
   }

   public final void add(int id, int left, int top, int right, int bottom, int parentId, boolean lowFlag, boolean middleFlag, boolean highFlag, int searchStart)
   {
      long[] arr = this.entries;
      int start = this.size;
      int newSize = start + 3;
      this.size = newSize;
      int capacity = arr.length;
      // Grows once the new size reaches the capacity, to double or to newSize if that is larger;
      // stack grows to the same length so offsetDescendants can push one word per entry.
      if (capacity <= newSize)
      {
         int newCapacity = Math.max(capacity * 2, newSize);
         this.entries = Arrays.copyOf(arr, newCapacity);
         this.stack = Arrays.copyOf(this.stack, newCapacity);
      }
      long[] arr2 = this.entries;
      // top is masked so a negative value does not sign-extend over left; left 1 and top -1 pack
      // to 0x00000001FFFFFFFF.
      arr2[start] = ((long) left << 32) | ((long) top & 4294967295L);
      arr2[start + 1] = ((long) right << 32) | ((long) bottom & 4294967295L);
      // Bit 60 is always set, and the span of a new entry starts at 0.
      long flags = ((long) (highFlag ? 1 : 0) << 63) | ((long) (middleFlag ? 1 : 0) << 62) | ((long) (lowFlag ? 1 : 0) << 61) | 1152921504606846976L | (((long) Math.min(0, 1023)) << 50);
      int parentBits = 33554431 & parentId;
      arr2[start + 2] = flags | ((long) parentBits << 25) | (id & 33554431);
      // The backward scan stops at the nearest earlier entry with the parent's id. span counts
      // entries: a parent at index 3 and a child at 12 gives 3, capped at 1023. If no match is
      // found, nothing is recorded.
      if (parentId >= 0)
      {
         if (searchStart == -1)
         {
            searchStart = start - 3;
         }
         while (searchStart >= 0)
         {
            long candidate = arr2[searchStart + 2];
            if (((int) (candidate) & 33554431) == parentBits)
            {
               int span = (start - searchStart) / 3;
               arr2[searchStart + 2] = (((long) Math.min(span, 1023)) << 50) | (candidate & EntryMasks.SPAN_CLEAR_MASK);
               return;
            }
            searchStart -= 3;
         }
      }
   }

   /**
    * rootEntry uses the flag-word layout differently: bits 0-24 hold the parent id to match, bits
    * 25-49 the long index where scanning starts and bits 50-59 the span, with 1023 meaning scan up
    * to size.
    */
   public final void offsetDescendants(int dx, int dy, long rootEntry)
   {
      long[] arr = this.entries;
      long[] arr2 = this.stack;
      arr2[0] = rootEntry;
      int stackSize = 1;
      while (stackSize > 0)
      {
         stackSize--;
         long entry = arr2[stackSize];
         int parentBits = (int) (entry) & 33554431;
         int index = ((int) (entry >> 25)) & 33554431;
         int span = ((int) (entry >> 50)) & 1023;
         int end = span == 1023 ? this.size : span * 3 + index;
         if (index < 0)
         {
            break;
         }
         while (index < arr.length - 2 && index < end)
         {
            long flags = arr[index + 2];
            if (((int) (flags >> 25) & 33554431) == parentBits)
            {
               long first = arr[index];
               long second = arr[index + 1];
               // dy is added to the low halves and dx to the high halves of both corners, wrapping
               // on int overflow.
               arr[index] = ((int) first + dy & 4294967295L) | ((long) ((int) (first >> 32) + dx) << 32);
               arr[index + 1] = ((int) second + dy & 4294967295L) | ((long) ((int) (second >> 32) + dx) << 32);
               // Copies bit 63 into bit 60; bit 60 can be set here but never cleared.
               arr[index + 2] = (((flags >> 63) & 1L) << 60) | flags;
               if (((int) (flags >> 50) & 1023) > 0)
               {
                  // A child with a span is pushed with its start index set to the slot after
                  // itself, so its own children are scanned later, depth first.
                  arr2[stackSize] = (EntryMasks.PARENT_CLEAR_MASK & flags) | ((long) (index + 3 & 33554431) << 25);
                  stackSize++;
               }
            }
            index += 3;
         }
      }
   }

   /**
    * Passes left, top, right and bottom of the first entry whose 25-bit id matches; the consumer
    * is not called if none does.
    */
   public final void findBounds(int id, QuadFunction consumer)
   {
      int target = id & 33554431;
      long[] arr = this.entries;
      int count = this.size;
      for (int index = 0; index < arr.length - 2 && index < count; index += 3)
      {
         if (((int) arr[index + 2] & 33554431) == target)
         {
            long first = arr[index];
            long second = arr[index + 1];
            consumer.accept((int) (first >> 32), (int) first, (int) (second >> 32), (int) second);
            return;
         }
      }
   }

   public long[] entries;
   public int size;
   public long[] stack;
}
