/*
 * Seek index for one stream. The constructor checks the format type, then derives a header value,
 * a total duration and a per-sample count from a SeekFormat. Two parallel 512-slot arrays hold
 * times and sample indices. getSeekPoints turns a time into a sample index and returns the entry
 * matching it, or the entry found and the one after it.
 */
package unnamed;

import java.math.RoundingMode;

public final class SeekTable {
   public int readIndex;
   public int writeIndex;
   public int lastIndex;
   public int currentSize;
   public int seekCount;
   public final SeekFormat format;
   public final int header;
   public final long durationUs;
   public final TrackOutput dataSource;
   public final int flags;
   public long lastSeekTimeUs;
   public long[] timesUs;
   public int[] sampleIndices;
   public int bytesPerSample;

   public SeekTable(int streamIndex, SeekFormat format, TrackOutput dataSource) {
      int count = format.count;
      this.format = format;
      int type = format.type();
      boolean supported = true;
      // Only format types 1 and 2 pass the assertion; type 2 selects the other prefix and a flags
      // value built from the digits, while type 1 gets flags of -1.
      if (type != 1) {
         if (type == 2) {
            type = 2;
         } else {
            supported = false;
         }
      }

      Assertions.a(supported);
      int prefix = type == 2 ? 1667497984 : 1651965952;
      // two ASCII digits of the stream index, tens digit in the lowest byte
      int digits = streamIndex / 10 + 48 | streamIndex % 10 + 48 << 8;
      this.header = prefix | digits;
      // The duration comes from scaleLargeValue using the count, the scale times one million and
      // the rate, rounded down.
      this.durationUs = ArrayUtils2.scaleLargeValue(count, format.scale * 1000000L, format.rate, RoundingMode.DOWN);
      this.dataSource = dataSource;
      this.flags = type == 2 ? 0x62640000 | digits : -1;
      this.lastSeekTimeUs = -1L;
      this.timesUs = new long[512];
      this.sampleIndices = new int[512];
      this.bytesPerSample = count;
   }

   public final SeekPoint getSeekPoint(int index) {
      // Integer division runs first: a duration of 1,000,000 over 3 samples gives 333,333 per
      // sample, so sample index 3 maps to 999,999; a count of 0 throws ArithmeticException here.
      return new SeekPoint(this.durationUs / (long) this.bytesPerSample * (long) this.sampleIndices[index], this.timesUs[index]);
   }

   public final SeekResult getSeekPoints(long timeUs) {
      // With no seeks counted, both halves are one point at 0 carrying lastSeekTimeUs, which is -1
      // until changed.
      if (this.seekCount == 0) {
         SeekPoint start = new SeekPoint(0L, this.lastSeekTimeUs);
         return new SeekResult(start, start);
      } else {
         // The time is divided by the per-sample duration to get a target sample index, which
         // binarySearchFloor then looks up.
         int target = (int) (timeUs / (this.durationUs / (long) this.bytesPerSample));
         int index = ArrayUtils2.binarySearchFloor(this.sampleIndices, target, true, true);
         if (this.sampleIndices[index] == target) {
            SeekPoint exact = this.getSeekPoint(index);
            return new SeekResult(exact, exact);
         } else {
            SeekPoint before = this.getSeekPoint(index);
            int next = index + 1;
            // If the next slot lies inside the array, the result spans index and index+1; in the
            // last slot, both halves are the same point.
            if (next < this.timesUs.length) {
               return new SeekResult(before, this.getSeekPoint(next));
            } else {
               return new SeekResult(before, before);
            }
         }
      }
   }
}
