/*
 * A table of media samples held in parallel arrays indexed by sample number, with lookups for the
 * sample at or before, or at or after, a time. The constructor requires offsets, sizes and flags
 * to match timesUs in length and ORs 0x20000000 into the last sample's flags. When
 * timestampsSorted is true, the lookups search timesUs directly. Otherwise they binary search over
 * sortedIndices, which lists sample numbers in time order, and return the sample number found at
 * that position.
 */
package unnamed;

import java.util.Arrays;

public final class SampleIndex {
    public final TrackFormat format;
    public final int length;
    public final long[] offsets;
    public final int[] sizes;
    public final int maximumSize;
    public final long[] timesUs;
    public final int[] flags;
    public final long durationUs;
    public final boolean timestampsSorted;
    public final int[] sortedIndices;

    public SampleIndex(
            TrackFormat format,
            long[] offsets,
            int[] sizes,
            int maximumSize,
            long[] timesUs,
            int[] flags,
            int[] sortedIndices,
            boolean timestampsSorted,
            long durationUs,
            int length
    ) {

        // A length mismatch fails here, before any field is set. sortedIndices is not checked
        // against these lengths.
        Assertions.checkArgument(sizes.length == timesUs.length);
        Assertions.checkArgument(offsets.length == timesUs.length);
        Assertions.checkArgument(flags.length == timesUs.length);
        this.format = format;
        this.offsets = offsets;
        this.sizes = sizes;
        this.maximumSize = maximumSize;
        this.timesUs = timesUs;
        this.flags = flags;
        this.sortedIndices = sortedIndices;
        this.timestampsSorted = timestampsSorted;
        this.durationUs = durationUs;
        this.length = length;
        if (flags.length > 0) {
            // mark the final sample
            flags[flags.length - 1] |= 0x20000000;
        }
    }

    public final int floorIndex(long timeUs) {
        int index;
        if (timestampsSorted) {
            return ArrayUtils2.binarySearchFloor(timesUs, timeUs, false);
        }

        index = -1;
        int low = 0;
        int high = sortedIndices.length - 1;

        // Finds the last position whose time is at most timeUs. With timesUs {30,10,20,20},
        // sortedIndices {1,2,3,0} and timeUs 25, the positions tried are 1 (20), 2 (20) and 3
        // (30), ending at position 2, which is sample 3.
        while (low <= high) {
            int mid = low + (high - low) / 2;
            if (timesUs[sortedIndices[mid]] <= timeUs) {
                index = mid;
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }

        // -1 when sortedIndices is empty or every time is later than timeUs.
        if (index == -1) {
            return -1;
        }
        long foundTimeUs = timesUs[sortedIndices[index]];
        if (foundTimeUs == timeUs) {
            // On an exact match, steps back to the first of the equal times in sorted order. In
            // the example, timeUs 20 moves from position 2 to 1 and returns sample 2.
            while (index > 0 && timesUs[sortedIndices[index - 1]] == foundTimeUs) {
                index--;
            }
        }
        return sortedIndices[index];
    }

    public final int ceilingIndex(long timeUs) {
        int index;
        if (timestampsSorted) {
            String deviceInfo = ArrayUtils2.DEVICE_INFO;
            // A miss returns -(insertion point) - 1, and ~ turns that into the insertion point.
            // With timesUs {10,20,20,30} and timeUs 25, -4 becomes 3. A timeUs beyond every time
            // yields timesUs.length.
            index = Arrays.binarySearch(this.timesUs, timeUs);
            index = index < 0 ? ~index : index;
            // Arrays.binarySearch may land on any of several equal times, so this walks forward to
            // the last. For timeUs 20 in the example, the result is 2.
            while (index + 1 < this.timesUs.length && this.timesUs[index + 1] == timeUs) {
                index++;
            }
            return index;
        }

        index = -1;
        int low = 0;
        int high = sortedIndices.length - 1;

        while (low <= high) {
            int mid = low + (high - low) / 2;
            // Mirrors floorIndex: keeps the earliest position whose time is at least timeUs and
            // keeps searching left.
            if (timesUs[sortedIndices[mid]] >= timeUs) {
                index = mid;
                high = mid - 1;
            } else {
                low = mid + 1;
            }
        }

        // -1 when sortedIndices is empty or every time is earlier than timeUs.
        if (index == -1) {
            return -1;
        }
        long foundTimeUs = timesUs[sortedIndices[index]];
        if (foundTimeUs == timeUs) {
            // On an exact match, moves to the last of the equal times in sorted order, as the
            // sorted branch does.
            while (index < sortedIndices.length - 1 && timesUs[sortedIndices[index + 1]] == foundTimeUs) {
                index++;
            }
        }
        return sortedIndices[index];
    }
}
