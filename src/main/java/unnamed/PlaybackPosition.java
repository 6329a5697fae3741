/*
 * Immutable pair of a timeUs value and a position with value equality; ZERO is the shared instance
 * with both values set to 0.
 */
package unnamed;

public final class PlaybackPosition {

    public static final PlaybackPosition ZERO;

    public final long position;
    public final long timeUs;

    @Override
    public boolean equals(Object otherObj) {
        if(this == otherObj) {
            return true;
        }
        // An exact class match is required, so only another PlaybackPosition with both fields
        // equal compares equal.
        if(otherObj != null && PlaybackPosition.class == otherObj.getClass()) {
            PlaybackPosition other = (PlaybackPosition)otherObj;
            return this.timeUs == other.timeUs && this.position == other.position;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each long is truncated to its low 32 bits; for example, timeUs 2 and position 5 hash to
        // 2*31+5 = 67.
        return (((int)this.timeUs) * 0x1F) + ((int)this.position);
    }

    /**
     * Arguments run timeUs first, then position.
     */
    public PlaybackPosition(long timeUs, long position) {
        super();
        this.timeUs = timeUs;
        this.position = position;
    }

    @Override
    public String toString() {
        // Capacity covers both numbers plus 19 characters for "[timeUs=" and ", position=", and 1
        // more for "]".
        StringBuilder sb = new StringBuilder(String.valueOf(this.timeUs).length() + 19 + String.valueOf(this.position).length() + 1);
        StringBuilderHelper.appendLongBetween(sb, "[timeUs=", this.timeUs, ", position=");
        return TextBuilders.appendLongAndFinish(this.position, "]", sb);
    }

    static {
        ZERO = new PlaybackPosition(0L, 0L);
    }
}
