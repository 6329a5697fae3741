/*
 * Immutable pair of non-negative long bounds compared by value, with EMPTY as a shared (0, 0)
 * instance.
 */
package unnamed;

public final class ByteRange {
    public static final ByteRange EMPTY = new ByteRange(0L, 0L);
    public final long end;
    public final long start;

    static {
        new ByteRange(Long.MAX_VALUE, Long.MAX_VALUE);
        new ByteRange(Long.MAX_VALUE, 0L);
        new ByteRange(0L, Long.MAX_VALUE);
    }

    public ByteRange(long j, long j2) {
        // Negative bounds are rejected, but start and end are not ordered against each other, so
        // start may exceed end.
        SharedHelpers.checkArgument(j >= 0);
        SharedHelpers.checkArgument(j2 >= 0);
        this.start = j;
        this.end = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ByteRange.class == obj.getClass()) {
            ByteRange byteRange = (ByteRange) obj;
            if (this.start == byteRange.start && this.end == byteRange.end) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each bound is truncated to int before mixing; for example start 1 and end 2 give 2 +
        // 1*31 = 33.
        return (int) this.end + (((int) this.start) * 31);
    }
}
