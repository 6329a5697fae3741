/*
 * Playback command value carrying a play flag, with equality, hash and text all derived from that
 * flag alone.
 */
package unnamed;

public final class PlayPause extends PlaybackBase {
    public final boolean play;

    public PlayPause(boolean z) {
        this.play = z;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayPause)) {
            return false;
        }
        PlayPause playPause = (PlayPause) obj;
        // Equal exactly when the play flags match, so PlayPause(true) equals any other
        // PlayPause(true).
        return this.play == playPause.play;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Boolean.hashCode(this.play);
    }

    @Override // java.lang.Object
    public final String toString() {
        return HashUtils.format("PlayPause(play=", ")", this.play);
    }
}
