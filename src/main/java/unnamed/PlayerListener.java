/*
 * Player event listener whose callbacks all default to doing nothing, so implementers override
 * only what they need. It also nests two value types that are passed to those callbacks. Events
 * pairs a set of event flags with the EventTime recorded for each flag, and EventTime bundles
 * timelines, window indices, media period ids and position values.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import androidx.media3.common.PlaybackException;

import java.util.Objects;
import androidx.media3.common.Tracks;

public interface PlayerListener {

    static final class Events {
        public final FlagSet flags;
        public final SparseArray<EventTime> eventTimes;

        public Events(FlagSet flagSet, SparseArray<EventTime> eventTimesByType) {
            SparseBooleanArray flagArray = flagSet.flags;
            this.flags = flagSet;
            // Sized to the flag count because exactly one entry is appended per flag.
            SparseArray<EventTime> collected = new SparseArray<>(flagArray.size());
            for (int i = 0; i < flagArray.size(); i++) {
                // The value from flagSet.get(i) serves as the key for both the lookup and the
                // append.
                int event = flagSet.get(i);
                EventTime eventTime = eventTimesByType.get(event);
                // Every flagged event must have an EventTime in eventTimesByType. A missing entry
                // makes this getClass call throw NullPointerException, so construction fails
                // instead of storing a null.
                eventTime.getClass();
                collected.append(event, eventTime);
            }
            this.eventTimes = collected;
        }

        /**
         * Reads the raw flag array by event id, so an id absent from the set yields false.
         */
        public final boolean contains(int i) {
            return this.flags.flags.get(i);
        }
    }

    /**
     * Ten-field snapshot compared by value: equals and hashCode cover every field, so two
     * snapshots with the same numbers and equal timelines and period ids behave as the same map
     * key.
     */
    static final class EventTime {
        public final long realtimeMs;
        public final Timeline2 timeline;
        public final int windowIndex;
        public final MediaSource.MediaPeriodId mediaPeriodId;
        public final long eventPositionMs;
        public final Timeline2 contentTimeline;
        public final int currentWindowIndex;
        public final MediaSource.MediaPeriodId contentMediaPeriodId;
        public final long currentPositionMs;
        public final long totalBufferedDurationMs;

        public EventTime(long realtimeMs, Timeline2 timeline, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, long eventPositionMs, Timeline2 contentTimeline, int currentWindowIndex, MediaSource.MediaPeriodId contentMediaPeriodId, long currentPositionMs, long totalBufferedDurationMs) {
            this.realtimeMs = realtimeMs;
            this.timeline = timeline;
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
            this.eventPositionMs = eventPositionMs;
            this.contentTimeline = contentTimeline;
            this.currentWindowIndex = currentWindowIndex;
            this.contentMediaPeriodId = contentMediaPeriodId;
            this.currentPositionMs = currentPositionMs;
            this.totalBufferedDurationMs = totalBufferedDurationMs;
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || EventTime.class != obj.getClass()) {
                return false;
            }
            EventTime eventTime = (EventTime) obj;
            // Primitive fields are compared first with ==. The four reference fields go through
            // Objects.equals, which treats two nulls as equal.
            return this.realtimeMs == eventTime.realtimeMs && this.windowIndex == eventTime.windowIndex && this.eventPositionMs == eventTime.eventPositionMs && this.currentWindowIndex == eventTime.currentWindowIndex && this.currentPositionMs == eventTime.currentPositionMs && this.totalBufferedDurationMs == eventTime.totalBufferedDurationMs && Objects.equals(this.timeline, eventTime.timeline) && Objects.equals(this.mediaPeriodId, eventTime.mediaPeriodId) && Objects.equals(this.contentTimeline, eventTime.contentTimeline) && Objects.equals(this.contentMediaPeriodId, eventTime.contentMediaPeriodId);
        }

        @Override // java.lang.Object
        public final int hashCode() {
            // Hashes the same ten fields that equals compares, keeping equal instances hash-equal.
            // Primitives are boxed for Objects.hash.
            return Objects.hash(Long.valueOf(this.realtimeMs), this.timeline, Integer.valueOf(this.windowIndex), this.mediaPeriodId, Long.valueOf(this.eventPositionMs), this.contentTimeline, Integer.valueOf(this.currentWindowIndex), this.contentMediaPeriodId, Long.valueOf(this.currentPositionMs), Long.valueOf(this.totalBufferedDurationMs));
        }
    }

    default void onTracksChanged(Tracks tracks) {
    }

    default void onPlayerError(PlaybackException playbackException) {
    }

    default void onAudioAttributesChanged(DecoderCounters decoderCounters) {
    }

    default void onVideoSizeChanged(ChunkInfo chunkInfo) {
    }

    default void onPositionDiscontinuity(EventTime eventTime, int i, long j) {
    }

    default void onRepeatModeChanged(int i) {
    }

    default void onMetadataChanged(EventTime eventTime, ChunkInfo chunkInfo) {
    }

    default void onEvents(PlayerBase playerBase, Events events) {
    }
}
