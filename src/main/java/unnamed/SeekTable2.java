/*
 * Maps times to stream positions for seeking, using two parallel lists of longs. The constructor
 * copies arrays of equal length and first adds a zero point when the first time is after zero, so
 * a seek before the first entry still has a target. getSeekPoints finds the entry at or before a
 * time. It returns that entry with the following one, or returns it alone on an exact hit or at
 * the end.
 */
package unnamed;

public final class SeekTable2 implements SeekMap {
   public final LongList positions;
   public final LongList timesUs;
   public final long durationUs;

   public SeekTable2(long durationUs, long[] positions, long[] timesUs) {
      int positionCount = positions.length;
      int timeCount = timesUs.length;
      // Both arrays must be the same length, and the search below assumes that times are in
      // ascending order.
      Assertions.checkArgument(positionCount == timeCount);
      if (timeCount > 0 && timesUs[0] > 0L) {
         // prepend a seek point at the start of the stream
         int capacity = timeCount + 1;
         LongList positionList = this.positions = new LongList(capacity);
         LongList timeList = this.timesUs = new LongList(capacity);
         positionList.addZero();
         timeList.addZero();
      } else {
         this.positions = new LongList(timeCount);
         this.timesUs = new LongList(timeCount);
      }
      this.positions.addAll(positions);
      this.timesUs.addAll(timesUs);
      this.durationUs = durationUs;
   }

   @Override
   public final long getDurationUs() {
      return this.durationUs;
   }

   @Override
   public final boolean isSeekable() {
      return this.timesUs.size > 0;
   }

   @Override
   public final SeekResult getSeekPoints(long timeUs) {
      LongList times = this.timesUs;
      int size = times.size;
      if (size == 0) {
         SeekPoint start = SeekPoint.START;
         return new SeekResult(start, start);
      }
      // touches MediaUtil so its static state is initialized
      String ignored = MediaUtil.NAME;
      // binary search for the last time not after timeUs
      int high = size - 1;
      int index = 0;
      int low = 0;
      while (low <= high) {
         // The sum is taken first and then shifted unsigned, so the midpoint stays non-negative
         // even if the sum overflows.
         int middle = low + high >>> 1;
         if (times.get(middle) < timeUs) {
            low = middle + 1;
            continue;
         }
         high = middle - 1;
      }
      // After the loop, high is the last index whose time is below timeUs, or -1. For times 0,
      // 1000 and 2000 with timeUs 1500, high ends at 1. With timeUs 1000, next is 1 and is an
      // exact match.
      int next = high + 1;
      if (next < times.size && times.get(next) == timeUs) {
         index = next;
      } else if (high != -1) {
         index = high;
      }
      long foundTime = times.get(index);
      LongList positionList = this.positions;
      SeekPoint point = new SeekPoint(foundTime, positionList.get(index));
      // A bracketing pair is returned only between entries. Past the last entry, for example 5000
      // with times up to 2000, both points are the last entry.
      if (foundTime != timeUs && index != times.size - 1) {
         index++;
         SeekPoint nextPoint = new SeekPoint(times.get(index), positionList.get(index));
         return new SeekResult(point, nextPoint);
      }
      return new SeekResult(point, point);
   }
}
