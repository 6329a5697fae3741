/*
 * Value object pairing an index with a list of segments. equals, hashCode and toString use both
 * fields, and equals accepts any TimerChipPill instance.
 */
package unnamed;

import java.util.ArrayList;

public final class TimerChipPill {

    public final int index;
    public final ArrayList segments;


    public TimerChipPill(final int index, final ArrayList segments) {
        this.index = index;
        this.segments = segments;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof TimerChipPill) {
                final TimerChipPill other = (TimerChipPill)o;
                if (this.index != other.index || !this.segments.equals(other.segments)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: index 2 with an empty segment list hashes to 1 + 2 * 31 = 63, since an empty
        // ArrayList hashes to 1.
        return this.segments.hashCode() + Integer.hashCode(this.index) * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("TimerChipPill(index=");
        sb.append(this.index);
        sb.append(", segments=");
        sb.append(this.segments);
        sb.append(")");
        return sb.toString();
    }
}
