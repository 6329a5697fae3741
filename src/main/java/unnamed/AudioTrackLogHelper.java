/*
 * Attaches a player's log session id to an AudioTrack, but only when that id differs from the
 * value LogSessionIds.none() returns.
 */
package unnamed;

import android.media.AudioTrack;
import android.media.metrics.LogSessionId;

public abstract class AudioTrackLogHelper {

    public static void attachLogSession(final AudioTrack track, final PlayerLogIds agent) {
        final LogSessionHolder audioTrackAgent = agent.sessionHolder;
        // getClass() serves as a null check, so a missing holder throws here before its id is
        // read.
        audioTrackAgent.getClass();
        final LogSessionId audioTrackLogSessionId = audioTrackAgent.logSessionId;
        if (!AudioTrackApi31.sameSession(audioTrackLogSessionId, LogSessionIds.none())) {
            AudioTrackApi31.applyLogSession(track, audioTrackLogSessionId);
        }
    }
}
