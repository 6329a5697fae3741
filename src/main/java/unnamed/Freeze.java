/*
 * Value object holding one long duration: two Freeze instances are equal exactly when their
 * durations match, and Long.hashCode keeps hashes consistent with that.
 */
package unnamed;

public final class Freeze {

    public final long duration;

    public Freeze(long duration) {
        this.duration = duration;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Freeze)) {
            return false;
        }
        final Freeze other = (Freeze) object;
        return this.duration == other.duration;
    }

    public final int hashCode() {
        long key = this.duration;
        return Long.hashCode(key);
    }

    public final String toString() {
        // The text comes from ModifierUtils.wrapLong, given the duration and the two surrounding
        // pieces.
        return ModifierUtils.wrapLong(this.duration, "Freeze(duration=", ")");
    }
}
