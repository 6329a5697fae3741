/*
 * Tracks how far an AudioTrack has played, in frames and microseconds. getPlaybackPositionUs
 * either reads the track's head position through getHeadPosition, which polls the track and
 * extends its 32-bit counter, or, once startPositionUs is set, estimates frames from the
 * elapsed-realtime clock through getCurrentTimestampUs. These methods share the offsets, the wrap
 * count and the cap in maxPositionFrames. reportTimestamp separately turns a position at or past
 * pendingSyncTime into a one-off wall-clock start time posted to the player session's listeners.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.SystemClock;

import java.lang.reflect.Method;
import java.math.RoundingMode;

public final class AudioTimestampTracker {
    /**
     * Frame count the estimate starts from; getCurrentTimestampUs returns it unchanged while the
     * track is paused.
     */
    public long baseTimestamp;
    public final long bufferDurationUs;
    public final AudioTrack audioTrack;
    public final FlagValueProvider clock;
    public final boolean isPassthrough;
    public long lastPlaybackPosition;
    public final TimestampPoller positionTracker;
    public final int sampleRate;
    public final CallbackAdapter playerHost;
    public int timestampMode;
    public final long[] positionBuffer = new long[10];
    public long pausedPosition;
    public Method getLatencyMethod;
    public int sampleCount;
    public long positionOffset;
    public long outputOffset;
    public long lastHeadPosition;
    public final long resetTimestamp;
    public long wrapCount;
    /**
     * Compared against -9223372036854775807, which this class treats as unset; once set, positions
     * are estimated from SystemClock.elapsedRealtime instead of read from the track.
     */
    public long startPositionUs;
    public final float playbackSpeed;
    /**
     * Upper bound in frames, applied only while startPositionUs is set.
     */
    public long maxPositionFrames;
    public long lastTimestampCheck;
    public long pendingSyncTime;
    public long lastReportedTime;
    public long pendingStartTime;

    public AudioTimestampTracker(CallbackAdapter callbackAdapter, FlagValueProvider clock, AudioTrack audioTrack, int encoding, int frameSize, int bufferSize) {
        this.playerHost = callbackAdapter;
        this.clock = clock;
        this.audioTrack = audioTrack;
        try {
            // Looked up reflectively so construction still succeeds when the method is absent; the
            // field then stays null.
            this.getLatencyMethod = AudioTrack.class.getMethod("getLatency", null);
        } catch (NoSuchMethodException unused) {
        }
        this.pendingStartTime = -9223372036854775807L;
        this.lastReportedTime = -9223372036854775807L;
        this.positionTracker = new TimestampPoller(audioTrack, callbackAdapter);
        this.sampleRate = audioTrack.getSampleRate();
        this.isPassthrough = TimeUtil.isLinearEncoding(encoding);
        // A duration is derived only when isLinearEncoding is true, from whole frames (bufferSize
        // 19200 with frameSize 4 gives 4800 frames at sampleRate); otherwise it stays unset.
        this.bufferDurationUs = this.isPassthrough ? TimeUtil.framesToDurationUs(bufferSize / frameSize, this.sampleRate) : -9223372036854775807L;
        this.lastHeadPosition = 0L;
        this.wrapCount = 0L;
        this.startPositionUs = -9223372036854775807L;
        this.resetTimestamp = -9223372036854775807L;
        this.pausedPosition = 0L;
        this.outputOffset = 0L;
        this.playbackSpeed = 1.0f;
        this.pendingSyncTime = -9223372036854775807L;
    }

    public final void reportTimestamp(long positionUs) {
        // Nothing to report until pendingSyncTime is set and the position has reached it.
        if (this.pendingSyncTime == -9223372036854775807L || positionUs < this.pendingSyncTime) {
            return;
        }
        long elapsedUs = positionUs - this.pendingSyncTime;
        // Media time is divided by playbackSpeed to get real time; at speed 1.0, with
        // pendingSyncTime 1000000 and positionUs 1500000, 500000 µs goes to usToMs unchanged.
        long elapsedMs = TimeUtil.usToMs(this.playbackSpeed != 1.0f ? Math.round((double) elapsedUs / this.playbackSpeed) : elapsedUs);
        long startTimeMs = System.currentTimeMillis() - elapsedMs;
        // Clearing the marker makes each armed sync report at most once.
        this.pendingSyncTime = -9223372036854775807L;
        TimestampEvent event = new TimestampEvent();
        event.systemTimeMs = startTimeMs;
        // The host's delegate must be a PlayerSession, or this cast throws ClassCastException.
        ListenerQueue listeners = ((PlayerSession) this.playerHost.delegate).listeners;
        listeners.queueEvent(-1, event);
        listeners.flushEvents();
    }

    public final long getPlaybackPositionUs(long timeUs) {
        long positionUs;
        // Mode 0 derives the position from frames; any other mode maps timeUs plus positionOffset
        // through the playback speed.
        if (this.timestampMode == 0) {
            if (this.startPositionUs != -9223372036854775807L) {
                positionUs = TimeUtil.framesToDurationUs(getCurrentTimestampUs(), this.sampleRate);
            } else {
                positionUs = TimeUtil.framesToDurationUs(getHeadPosition(), this.sampleRate);
            }
        } else {
            positionUs = TimeUtil.mediaDurationForPlayout(this.playbackSpeed, timeUs + this.positionOffset);
        }
        // outputOffset is subtracted and the result floored at zero, so an offset larger than the
        // position gives 0, never a negative time.
        long max = Math.max(0L, positionUs - this.outputOffset);
        if (this.startPositionUs != -9223372036854775807L) {
            return Math.min(TimeUtil.framesToDurationUs(this.maxPositionFrames, this.sampleRate), max);
        }
        return max;
    }

    public final long getHeadPosition() {
        // While estimating, the track is not queried and the result is capped at
        // maxPositionFrames.
        if (this.startPositionUs != -9223372036854775807L) {
            return Math.min(this.maxPositionFrames, getCurrentTimestampUs());
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The track is read at most once per 5 ms of elapsedRealtime; calls in between return the
        // cached value. lastTimestampCheck starts at 0, so the first call reads.
        if (elapsedRealtime - this.lastTimestampCheck >= 5) {
            AudioTrack audioTrack = this.audioTrack;
            // Play state 1 is AudioTrack.PLAYSTATE_STOPPED; a stopped track is not read and the
            // last value is kept.
            if (audioTrack.getPlayState() != 1) {
                // The head position is an unsigned 32-bit counter; count its wraparounds.
                long playbackHeadPosition = audioTrack.getPlaybackHeadPosition() & 4294967295L;
                // A smaller reading means the counter wrapped: last 4294967290 then 10 raises
                // wrapCount to 1, and the method returns 10 + 4294967296 = 4294967306.
                if (this.lastHeadPosition > playbackHeadPosition) {
                    this.wrapCount++;
                }
                this.lastHeadPosition = playbackHeadPosition;
            }
            this.lastTimestampCheck = elapsedRealtime;
        }
        return this.lastHeadPosition + (this.wrapCount << 32);
    }

    /**
     * Returns a frame count despite its name: baseTimestamp plus frames played since
     * startPositionUs.
     */
    public final long getCurrentTimestampUs() {
        // Play state 2 is AudioTrack.PLAYSTATE_PAUSED; while paused the estimate freezes.
        if (this.audioTrack.getPlayState() == 2) {
            return this.baseTimestamp;
        }
        long elapsedUs = TimeUtil.msToUs(SystemClock.elapsedRealtime()) - this.startPositionUs;
        long mediaUs = TimeUtil.mediaDurationForPlayout(this.playbackSpeed, elapsedUs);
        RoundingMode roundingMode = RoundingMode.UP;
        // Microseconds become frames at sampleRate per second, rounding up: at 44100 Hz, 10000 µs
        // gives 441 frames and 10001 µs gives 441.04, reported as 442.
        return this.baseTimestamp + TimeUtil.scaleLargeValue(mediaUs, this.sampleRate, 1000000L, roundingMode);
    }
}
