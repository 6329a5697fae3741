/*
 * Tracks playback periods as PeriodState records keyed by random string ids and picks which one is
 * current. getOrCreateState is the shared lookup behind resolveKey, onPlaybackEvent and
 * updateSelection; it stores a new record under a fresh id when nothing matches. onPlaybackEvent
 * moves currentKey to the event's record and then calls updateSelection. updateSelection marks
 * records as reported and calls listener.onSessionActive at most once per record. listener must be
 * set before events arrive.
 */
package unnamed;

import java.util.HashMap;
import java.util.Random;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;

public final class PageStateTracker {
    public Listener3 listener;

    /**
     * Key in states of the record treated as current. It is null before the first event and after
     * resetPending.
     */
    public String currentKey = null;

    /**
     * Scratch objects reused by every lookup that fills a period or window, so their contents hold
     * only until the next such call.
     */
    public final Timeline2.Period periodBuffer = new Timeline2.Period();
    public final Timeline2.Window periodWindow = new Timeline2.Window();

    public final HashMap<String, PeriodState> states = new HashMap<>();
    public Timeline2 timeline = Timeline2.EMPTY;
    /**
     * Sequence number saved by resetPending, or -1 until then. When the current record has no
     * position, currentPosition + 1 is the lowest sequence number accepted; for example, 4 gives
     * 5.
     */
    public long currentPosition = -1;

    public static final RandomBase64Supplier idGenerator = new RandomBase64Supplier();

    public static final Random random = new Random();

    /**
     * Synchronized. Finds the window index of the id's period through periodBuffer, then returns
     * the id of the matching record or of a newly created one.
     */
    public final synchronized String resolveKey(Timeline2 timeline, MediaSource.MediaPeriodId mediaPeriodId) {
        return getOrCreateState(timeline.getPeriodByUid(mediaPeriodId.periodUid, periodBuffer).windowIndex, mediaPeriodId).periodId;
    }

    @RequiresNonNull({"listener"})
    public final void onPlaybackEvent(PlaybackListener.EventTime eventTime) {
        Timeline2 timeline2 = eventTime.timeline;
        if (timeline2.isEmpty()) {
            String str = this.currentKey;
            if (str == null) {
                return;
            }
            // With an empty timeline, the current record's position is saved and currentKey is
            // cleared, and no record is created.
            resetPending(this.states.get(str));
            return;
        }
        MediaSource.MediaPeriodId mediaPeriodId = eventTime.mediaPeriodId;
        HashMap<String, PeriodState> map = this.states;
        // The previous record is read before currentKey moves, so the ad check below compares
        // against where playback was.
        PeriodState previousState = map.get(this.currentKey);
        this.currentKey = getOrCreateState(eventTime.windowIndex, mediaPeriodId).periodId;
        updateSelection(eventTime);
        if (mediaPeriodId == null) {
            return;
        }
        long j = mediaPeriodId.windowSequenceNumber;
        if (mediaPeriodId.isAd()) {
            MediaSource.MediaPeriodId previousAdId;
            // Returns early when the previous record had the same window sequence number and
            // already held this exact ad group and ad index, so repeated events for one ad add
            // nothing.
            if (previousState != null && previousState.lastEventPosition == j && (previousAdId = previousState.eventId) != null && previousAdId.adGroupIndex == mediaPeriodId.adGroupIndex && previousAdId.adIndexInAdGroup == mediaPeriodId.adIndexInAdGroup) {
                return;
            }
            // Otherwise ensures that a record exists for an id built from the window sequence
            // number and the period uid; the returned record is not kept.
            getOrCreateState(eventTime.windowIndex, new MediaSource.MediaPeriodId(j, (Object) mediaPeriodId.periodUid));
            this.listener.getClass();
        }
    }

    /**
     * Copies the record's sequence number into currentPosition unless it is -1, then clears
     * currentKey. periodState must not be null.
     */
    public final void resetPending(PeriodState periodState) {
        long j = periodState.lastEventPosition;
        if (j != -1) {
            this.currentPosition = j;
        }
        this.currentKey = null;
    }

    /**
     * One tracked period. lastEventPosition is -1 while unknown, and getOrCreateState can fill it
     * in later. eventId is set only for ad ids. reported and dispatched each flip to true once.
     */
    public final class PeriodState {
        public final String periodId;

        public MediaSource.MediaPeriodId eventId;
        public int windowIndex;
        public long lastEventPosition = -1;
        public boolean reported = false;
        public boolean dispatched = false;

        public PeriodState(String str, int i, MediaSource.MediaPeriodId mediaPeriodId) {
            this.periodId = str;
            this.windowIndex = i;
            if (mediaPeriodId != null) {
                this.lastEventPosition = mediaPeriodId.windowSequenceNumber;
                if (mediaPeriodId.isAd()) {
                    this.eventId = mediaPeriodId;
                }
            }
        }

        /**
         * Without a period id, only a different window counts. With one, an unknown position gives
         * false and a higher sequence number gives true.
         */
        public final boolean canUpdate(PlaybackListener.EventTime eventTime) {
            MediaSource.MediaPeriodId mediaPeriodId = eventTime.mediaPeriodId;
            Timeline2 timeline2 = eventTime.timeline;
            if (mediaPeriodId == null) {
                return this.windowIndex != eventTime.windowIndex;
            }
            if (this.lastEventPosition == -1) {
                return false;
            }
            // For the same or an earlier sequence number, only a record that holds an ad can still
            // be passed, either by a later period or by a later ad in the same period.
            if (mediaPeriodId.windowSequenceNumber <= this.lastEventPosition) {
                MediaSource.MediaPeriodId mediaPeriodId2 = this.eventId;
                if (mediaPeriodId2 == null) {
                    return false;
                }
                int i = mediaPeriodId2.adGroupIndex;
                Object periodUid = mediaPeriodId.periodUid;
                int periodIndex = timeline2.getIndexOfPeriod(periodUid);
                Object periodUid2 = mediaPeriodId2.periodUid;
                int adPeriodIndex = timeline2.getIndexOfPeriod(periodUid2);
                if (mediaPeriodId.windowSequenceNumber < mediaPeriodId2.windowSequenceNumber || periodIndex < adPeriodIndex) {
                    return false;
                }
                // Here periodIndex equals adPeriodIndex. Example with eventId at ad group 1, ad 0:
                // an ad at group 1, index 2 gives true, while content whose nextAdGroupIndex is 1
                // gives false.
                if (periodIndex <= adPeriodIndex) {
                    if (mediaPeriodId.isAd()) {
                        int i2 = mediaPeriodId.adGroupIndex;
                        int i3 = mediaPeriodId.adIndexInAdGroup;
                        return i2 > i || (i2 == i && i3 > mediaPeriodId2.adIndexInAdGroup);
                    }
                    int i4 = mediaPeriodId.nextAdGroupIndex;
                    if (i4 != -1 && i4 <= i) {
                        return false;
                    }
                }
            }
            return true;
        }

        /**
         * Maps windowIndex into newTimeline and reports whether the record is still usable. An
         * index past the old window count is kept if it fits the new timeline, and becomes -1
         * otherwise. The result is false when the window is lost or the ad's period is gone.
         */
        public final boolean resolveAfterTimelineChange(Timeline2 oldTimeline, Timeline2 newTimeline) {
            int i = this.windowIndex;
            if (i >= oldTimeline.getWindowCount()) {
                if (i >= newTimeline.getWindowCount()) {
                    i = -1;
                }
            } else {
                // Find the first period of the old window that still exists in the new timeline.
                Timeline2.Window window = PageStateTracker.this.periodWindow;
                oldTimeline.getWindow(i, window);
                int newWindowIndex = -1;
                // If no period of the old window survives, newWindowIndex stays -1. Both
                // periodWindow and periodBuffer are overwritten here.
                for (int i2 = window.firstPeriodIndex; i2 <= window.lastPeriodIndex; i2++) {
                    int newPeriodIndex = newTimeline.getIndexOfPeriod(oldTimeline.getUidOfPeriod(i2));
                    if (newPeriodIndex != -1) {
                        newWindowIndex = newTimeline.getPeriod(newPeriodIndex, PageStateTracker.this.periodBuffer, false).windowIndex;
                        break;
                    }
                }
                i = newWindowIndex;
            }
            this.windowIndex = i;
            if (i != -1) {
                MediaSource.MediaPeriodId mediaPeriodId = this.eventId;
                if (mediaPeriodId == null || newTimeline.getIndexOfPeriod(mediaPeriodId.periodUid) != -1) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Scans every record in two steps. First, records in window i that have no position yet are
     * given one. Then only records that match the window or the id are kept. Among the matches, a
     * record with position -1 beats any positioned one; otherwise the lowest position wins, so
     * positions 3 and 5 give the record at 3 whatever the map order.
     */
    public final PeriodState getOrCreateState(int i, MediaSource.MediaPeriodId mediaPeriodId) {
        PeriodState periodState = null;
        long j = Long.MAX_VALUE;
        for (PeriodState periodState2 : this.states.values()) {
            long j2 = periodState2.lastEventPosition;
            MediaSource.MediaPeriodId mediaPeriodId2 = periodState2.eventId;
            if (j2 == -1 && i == periodState2.windowIndex && mediaPeriodId != null) {
                long j3 = mediaPeriodId.windowSequenceNumber;
                PeriodState periodState3 = this.states.get(this.currentKey);
                // The threshold is the current record's position, or currentPosition + 1 when it
                // has none. A record is placed only if the id's sequence number reaches this
                // threshold.
                long j4 = (periodState3 == null || periodState3.lastEventPosition == -1) ? this.currentPosition + 1 : periodState3.lastEventPosition;
                if (j3 >= j4) {
                    periodState2.lastEventPosition = j3;
                }
            }
            // Skip states that do not belong to the given window or period.
            if (mediaPeriodId == null) {
                if (i != periodState2.windowIndex) {
                    continue;
                }
            } else if (mediaPeriodId2 == null
                    ? mediaPeriodId.isAd() || mediaPeriodId.windowSequenceNumber != periodState2.lastEventPosition
                    : mediaPeriodId.windowSequenceNumber != mediaPeriodId2.windowSequenceNumber || mediaPeriodId.adGroupIndex != mediaPeriodId2.adGroupIndex || mediaPeriodId.adIndexInAdGroup != mediaPeriodId2.adIndexInAdGroup) {
                continue;
            }
            long j5 = periodState2.lastEventPosition;
            if (j5 != -1 && j5 >= j) {
                // On a tie, the later record replaces the earlier one only when both hold an ad
                // id.
                if (j5 == j) {
                    int i2 = TimeUtil.SDK_INT;
                    if (periodState.eventId != null && mediaPeriodId2 != null) {
                        periodState = periodState2;
                    }
                }
                continue;
            }
            periodState = periodState2;
            j = j5;
        }
        if (periodState == null) {
            String str = (String) idGenerator.get();
            periodState = new PeriodState(str, i, mediaPeriodId);
            this.states.put(str, periodState);
        }
        return periodState;
    }

    /**
     * Synchronized. Ignores empty timelines and events whose sequence number is below the
     * threshold, such as 3 against a threshold of 5. It also ignores events when the current
     * record has no position and belongs to another window.
     */
    public final synchronized void updateSelection(PlaybackListener.EventTime eventTime) {
        this.listener.getClass();
        if (eventTime.timeline.isEmpty()) {
            return;
        }
        MediaSource.MediaPeriodId mediaPeriodId = eventTime.mediaPeriodId;
        long j = mediaPeriodId != null ? mediaPeriodId.windowSequenceNumber : -1;
        if (mediaPeriodId != null) {
            PeriodState periodState = this.states.get(this.currentKey);
            long j2 = (periodState == null || periodState.lastEventPosition == -1) ? this.currentPosition + 1 : periodState.lastEventPosition;
            if (j < j2) {
                return;
            } else {
                periodState = this.states.get(this.currentKey);
            }
            if (periodState != null && periodState.lastEventPosition == -1 && periodState.windowIndex != eventTime.windowIndex) {
                return;
            }
        }
        // currentKey is set here only when nothing is current yet; onPlaybackEvent sets it before
        // calling this method.
        PeriodState state = getOrCreateState(eventTime.windowIndex, eventTime.mediaPeriodId);
        if (this.currentKey == null) {
            this.currentKey = state.periodId;
        }
        // For ads, a second record is looked up for an id built from the ad group index, the
        // sequence number and the period uid, and is marked reported once.
        if (mediaPeriodId != null && mediaPeriodId.isAd()) {
            MediaSource.MediaPeriodId mediaPeriodId2 = eventTime.mediaPeriodId;
            MediaSource.MediaPeriodId mediaPeriodId3 = new MediaSource.MediaPeriodId(mediaPeriodId2.adGroupIndex, mediaPeriodId2.windowSequenceNumber, (Object) mediaPeriodId2.periodUid);
            PeriodState adState = getOrCreateState(eventTime.windowIndex, mediaPeriodId3);
            if (!adState.reported) {
                adState.reported = true;
                eventTime.timeline.getPeriodByUid(eventTime.mediaPeriodId.periodUid, this.periodBuffer);
                this.periodBuffer.getAdGroupTimeUs(eventTime.mediaPeriodId.adGroupIndex);
                Math.max(0L, TimeUtil.usToMs(0L) + TimeUtil.usToMs(this.periodBuffer.positionInWindowUs));
                this.listener.getClass();
            }
        }
        if (!state.reported) {
            state.reported = true;
            this.listener.getClass();
        }
        // onSessionActive fires at most once per record, and only while that record is current. A
        // record that is not current yet stays undispatched and can fire on a later call.
        if (!state.periodId.equals(this.currentKey) || state.dispatched) {
            return;
        }
        state.dispatched = true;
        this.listener.onSessionActive(eventTime, state.periodId);
    }
}
