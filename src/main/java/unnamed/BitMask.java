package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.functions.Function2;

public final class BitMask {
   public static final long[] EMPTY_WORDS = new long[0];
   public final SerialDescriptor set;
   public final Function2<SerialDescriptor, Integer, Boolean> predicate;
   public long lastWord;
   public final long[] words;

   public BitMask(SerialDescriptor set, Function2<? super SerialDescriptor, ? super Integer, Boolean> predicate) {
      this.set = set;
      this.predicate = (Function2<SerialDescriptor, Integer, Boolean>) predicate;
      int count = set.getElementsCount();
      // a shift by 64 wraps around in Java, so a full word gets no marker bits
      long noBits = 0L;
      if (count <= 64) {
         // bits past the element count are pre-set
         this.lastWord = count != 64 ? -1L << count : noBits;
         this.words = EMPTY_WORDS;
      } else {
         this.lastWord = 0L;
         // Elements 0 to 63 stay in lastWord and the rest go in words. With 100 elements, size is
         // 99 >>> 6 = 1, and Java shifts by 100 & 63, so bits 36 and up of that word are pre-set.
         int size = count - 1 >>> 6;
         long[] array = new long[size];
         if ((count & 63) != 0) {
            size--;
            array[size] = -1L << count;
         }

         this.words = array;
      }
   }
}
