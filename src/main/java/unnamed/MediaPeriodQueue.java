/*
 * Keeps the player's queue of media periods as a singly linked list of MediaPeriodHolder. playing
 * sits at the head, reading somewhere inside and loading at the tail, and length counts the
 * holders. Each holder's MediaPeriodInfo is derived from a Timeline, the repeat and shuffle
 * settings and each period's ad playback state, covering ads, content between ad groups and moves
 * into the next timeline period. The scratch period and window are overwritten by every timeline
 * query, so a value read from them must be used before the next query. Each structural change ends
 * in notifyQueueUpdate.
 */
package unnamed;

import android.util.Pair;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public final class MediaPeriodQueue {
    public final AnalyticsCollector bandwidthMeter;
    public final MessageDispatcher analyticsCollector;
    public final PlayerListener playerListener;
    public final TimelinePeriod period;
    public final TimelineWindow window;
    /**
     * Holders searched by getWindowSequenceNumber when a period uid must be matched to an already
     * assigned window sequence number.
     */
    public ArrayList periods;

    /**
     * Number of holders in the list; advancePlayingPeriod and removeAfter decrement it, and
     * clearQueue sets it to 0.
     */
    public int length;
    public boolean shuffleModeEnabled;
    public int repeatMode;
    /**
     * Uid and sequence number of the front holder, recorded when the queue empties, so a later
     * period in the same window keeps the same window sequence number.
     */
    public Object oldFrontPeriodUid;
    public long oldFrontWindowSequenceNumber;
    /**
     * Counter for new window sequence numbers; each allocation takes the current value and then
     * increments it.
     */
    public long nextPeriodUid;
    /**
     * Head of the list; reading and loading point at holders reached from it, and clearQueue sets
     * all three to null.
     */
    public MediaPeriodHolder playing;
    public MediaPeriodHolder reading;
    public MediaPeriodHolder loading;

    /**
     * Builds the period id for positionUs inside periodUid: an ad id when the position lies in an
     * ad group, otherwise a content id. The supplied window and period are overwritten.
     */
    public static MediaPeriodId resolveMediaPeriodId(Timeline timeline, Object periodUid, long positionUs, long windowSequenceNumber, TimelineWindow window, TimelinePeriod period) {
        timeline.getPeriodByUid(periodUid, period);
        timeline.loadWindow(period.windowIndex, window);
        timeline.getIndexOfPeriod(periodUid);
        int adGroupCount = period.adPlaybackState.adGroupCount;
        if (adGroupCount != 0) {
            if (adGroupCount == 1) {
                period.isLivePostrollPlaceholder(0);
            }
            period.adPlaybackState.getClass();
            period.isServerSideInsertedAdGroup(0);
        }
        timeline.getPeriodByUid(periodUid, period);
        // Example: if positionUs falls in ad group 1, whose first ad still to play is index 2, the
        // id is group 1, ad 2. If no group covers the position, the id instead records the index
        // from getAdGroupIndexAfterPositionUs.
        int adGroupIndex = period.getAdGroupIndexForPositionUs(positionUs);
        if (adGroupIndex == -1) {
            int nextAdGroupIndex = period.getAdGroupIndexAfterPositionUs(positionUs);
            return new MediaPeriodId(nextAdGroupIndex, windowSequenceNumber, periodUid);
        }
        int adIndex = period.getFirstAdIndexToPlay(adGroupIndex);
        return new MediaPeriodId(periodUid, adGroupIndex, adIndex, windowSequenceNumber, -1);
    }

    /**
     * Drops the head: moves reading off it if it was the head, releases it, and returns the new
     * head, or null when the queue was already empty.
     */
    public final MediaPeriodHolder advancePlayingPeriod() {
        MediaPeriodHolder mediaPeriodHolder = this.playing;
        if (mediaPeriodHolder == null) {
            return null;
        }
        if (mediaPeriodHolder == this.reading) {
            this.reading = mediaPeriodHolder.next;
        }
        mediaPeriodHolder.release();
        int remaining = this.length - 1;
        this.length = remaining;
        if (remaining == 0) {
            this.loading = null;
            // playing has not moved yet, so this records the holder just released as the old
            // front, and resolveMediaPeriodIdForPosition can reuse its sequence number.
            MediaPeriodHolder frontHolder = this.playing;
            this.oldFrontPeriodUid = frontHolder.uid;
            this.oldFrontWindowSequenceNumber = frontHolder.info.id.windowSequenceNumber;
        }
        this.playing = this.playing.next;
        notifyQueueUpdate();
        return this.playing;
    }

    /**
     * Releases every holder from the head along next and empties all pointers; an already empty
     * queue returns without a notification.
     */
    public final void clearQueue() {
        if (this.length == 0) {
            return;
        }
        MediaPeriodHolder mediaPeriodHolder = this.playing;
        Assertions.checkNotNull(mediaPeriodHolder);
        // The front is captured before the release loop, while playing still points at the head.
        this.oldFrontPeriodUid = mediaPeriodHolder.uid;
        this.oldFrontWindowSequenceNumber = mediaPeriodHolder.info.id.windowSequenceNumber;
        while (mediaPeriodHolder != null) {
            mediaPeriodHolder.release();
            mediaPeriodHolder = mediaPeriodHolder.next;
        }
        this.playing = null;
        this.loading = null;
        this.reading = null;
        this.length = 0;
        notifyQueueUpdate();
    }

    /**
     * Computes the info for the period that should follow the given holder, or returns null when
     * none can be determined.
     */
    public final MediaPeriodInfo getUpdatedMediaPeriodInfo(Timeline timeline, MediaPeriodHolder mediaPeriodHolder, long rendererPositionUs) {
        MediaPeriodInfo mediaPeriodInfo = mediaPeriodHolder.info;
        // This is the media of the holder still ahead of the renderer. Example: offset 10000000,
        // duration 5000000 and renderer position 12000000 give 3000000 µs. Clamped at 0, it serves
        // as the projection when resolving a window's default start.
        long bufferedDurationUs = mediaPeriodHolder.rendererPositionOffsetUs + mediaPeriodInfo.durationUs - rendererPositionUs;
        // Last media period of its timeline period: the successor is the next timeline period
        // under the current repeat mode and shuffle setting, or null when none follows.
        if (mediaPeriodInfo.isLastInTimelinePeriod) {
            MediaPeriodInfo currentInfo = mediaPeriodHolder.info;
            MediaPeriodId currentPeriodId = currentInfo.id;
            long requestedContentPositionUs = currentInfo.requestedContentPositionUs;
            int currentPeriodIndex = timeline.getIndexOfPeriod(currentPeriodId.periodUid);
            int repeatMode = this.repeatMode;
            boolean shuffleModeEnabled = this.shuffleModeEnabled;
            TimelinePeriod period = this.period;
            TimelineWindow window = this.window;
            long contentPositionUs = 0L;
            int nextPeriodIndex = timeline.getNextPeriodIndex(currentPeriodIndex, period, window, repeatMode, shuffleModeEnabled);
            if (nextPeriodIndex != -1) {
                TimelinePeriod nextPeriod = this.period;
                int nextWindowIndex = timeline.getPeriod(nextPeriodIndex, nextPeriod, true).windowIndex;
                Object nextUid = nextPeriod.uid;
                nextUid.getClass();
                long windowSequenceNumber = currentPeriodId.windowSequenceNumber;
                long startPositionUs;
                // The next period opens its window, so both the period uid and the start come from
                // getPeriodPositionUs, which resolves the window's default position.
                if (timeline.getWindow(nextWindowIndex, this.window, 0L).firstPeriodIndex == nextPeriodIndex) {
                    long max = Math.max(0L, bufferedDurationUs);
                    Pair periodPosition = timeline.getPeriodPositionUs(this.window, this.period, nextWindowIndex, -9223372036854775807L, max);
                    if (periodPosition == null) {
                        return null;
                    }
                    nextUid = periodPosition.first;
                    startPositionUs = (Long) periodPosition.second;
                    MediaPeriodHolder nextHolder = mediaPeriodHolder.next;
                    // The window sequence number comes first from an existing next holder with the
                    // same uid, then from the periods list, and only otherwise from the counter.
                    if (nextHolder != null && nextHolder.uid.equals(nextUid)) {
                        windowSequenceNumber = nextHolder.info.id.windowSequenceNumber;
                    } else {
                        windowSequenceNumber = getWindowSequenceNumber(nextUid);
                        if (windowSequenceNumber == -1L) {
                            windowSequenceNumber = this.nextPeriodUid;
                            this.nextPeriodUid = windowSequenceNumber + 1L;
                        }
                    }
                    // The content position becomes -9223372036854775807 here. A period that does
                    // not open its window instead keeps content position 0, starts at 0 and keeps
                    // the current sequence number.
                    contentPositionUs = -9223372036854775807L;
                } else {
                    startPositionUs = 0L;
                }
                MediaPeriodId nextPeriodId = resolveMediaPeriodId(timeline, nextUid, startPositionUs, windowSequenceNumber, this.window, this.period);
                if (contentPositionUs != -9223372036854775807L && requestedContentPositionUs != -9223372036854775807L) {
                    int adGroupCount = timeline.getPeriodByUid(currentPeriodId.periodUid, nextPeriod).adPlaybackState.adGroupCount;
                    nextPeriod.adPlaybackState.getClass();
                    if (adGroupCount > 0) {
                        nextPeriod.isServerSideInsertedAdGroup(0);
                    }
                }
                return getMediaPeriodInfoForPeriod(timeline, nextPeriodId, contentPositionUs, startPositionUs);
            }
            return null;
        }
        MediaPeriodId currentPeriodId = mediaPeriodInfo.id;
        Object periodUid = currentPeriodId.periodUid;
        int nextAdGroupIndex = currentPeriodId.nextAdGroupIndex;
        TimelinePeriod period = this.period;
        timeline.getPeriodByUid(periodUid, period);
        // The current period is an ad: the next ad of the same group follows, or the content after
        // the group once no ad is left.
        if (currentPeriodId.isAd()) {
            int adGroupIndex = currentPeriodId.adGroupIndex;
            int adCount = period.adPlaybackState.getAdGroup(adGroupIndex).count;
            // An ad group whose count is -1 gives no successor.
            if (adCount == -1) {
                return null;
            }
            int adIndexInAdGroup = currentPeriodId.adIndexInAdGroup;
            int nextAdIndex = period.adPlaybackState.getAdGroup(adGroupIndex).getNextAdIndexToPlay(adIndexInAdGroup);
            // Example: in a 3-ad group whose next ad to play after the current one is 2, the
            // result is ad 2 with the same requested content position.
            if (nextAdIndex < adCount) {
                return getMediaPeriodInfoForAd(timeline, currentPeriodId.periodUid, adGroupIndex, nextAdIndex, mediaPeriodInfo.requestedContentPositionUs, currentPeriodId.windowSequenceNumber);
            }
            long startPositionUs = mediaPeriodInfo.requestedContentPositionUs;
            // When the requested content position is -9223372036854775807, content resumes at the
            // window's default position, again projected by the buffered duration.
            if (startPositionUs == -9223372036854775807L) {
                int windowIndex = period.windowIndex;
                long max = Math.max(0L, bufferedDurationUs);
                Pair periodPosition = timeline.getPeriodPositionUs(this.window, period, windowIndex, -9223372036854775807L, max);
                if (periodPosition == null) {
                    return null;
                }
                startPositionUs = (Long) periodPosition.second;
            }
            int currentAdGroupIndex = currentPeriodId.adGroupIndex;
            timeline.getPeriodByUid(periodUid, period);
            period.getAdGroupTimeUs(currentAdGroupIndex);
            period.adPlaybackState.getAdGroup(currentAdGroupIndex).getClass();
            long contentStartUs = Math.max(0L, startPositionUs);
            return getMediaPeriodInfoForContent(timeline, currentPeriodId.periodUid, contentStartUs, mediaPeriodInfo.requestedContentPositionUs, currentPeriodId.windowSequenceNumber);
        }
        // The current period is content. The successor is the first playable ad of
        // nextAdGroupIndex, or content starting at 0 when that index equals the group's ad count.
        if (nextAdGroupIndex != -1) {
            period.isLivePostrollPlaceholder(nextAdGroupIndex);
        }
        int firstAdIndex = period.getFirstAdIndexToPlay(nextAdGroupIndex);
        period.isServerSideInsertedAdGroup(nextAdGroupIndex);
        if (firstAdIndex != period.adPlaybackState.getAdGroup(nextAdGroupIndex).count) {
            // The ad's content position is the duration of the current content period.
            return getMediaPeriodInfoForAd(timeline, currentPeriodId.periodUid, currentPeriodId.nextAdGroupIndex, firstAdIndex, mediaPeriodInfo.durationUs, currentPeriodId.windowSequenceNumber);
        }
        timeline.getPeriodByUid(periodUid, period);
        period.getAdGroupTimeUs(nextAdGroupIndex);
        period.adPlaybackState.getAdGroup(nextAdGroupIndex).getClass();
        return getMediaPeriodInfoForContent(timeline, currentPeriodId.periodUid, 0L, mediaPeriodInfo.durationUs, currentPeriodId.windowSequenceNumber);
    }

    /**
     * Chooses ad or content info from the id. For an ad id, startPositionUs is not passed on, and
     * requestedContentPositionUs becomes the ad's content position.
     */
    public final MediaPeriodInfo getMediaPeriodInfoForPeriod(Timeline timeline, MediaPeriodId mediaPeriodId, long requestedContentPositionUs, long startPositionUs) {
        timeline.getPeriodByUid(mediaPeriodId.periodUid, this.period);
        if (mediaPeriodId.isAd()) {
            return getMediaPeriodInfoForAd(timeline, mediaPeriodId.periodUid, mediaPeriodId.adGroupIndex, mediaPeriodId.adIndexInAdGroup, requestedContentPositionUs, mediaPeriodId.windowSequenceNumber);
        }
        return getMediaPeriodInfoForContent(timeline, mediaPeriodId.periodUid, startPositionUs, requestedContentPositionUs, mediaPeriodId.windowSequenceNumber);
    }

    /**
     * Info for one ad: its duration comes from the ad playback state, and its end position is
     * -9223372036854775807.
     */
    public final MediaPeriodInfo getMediaPeriodInfoForAd(Timeline timeline, Object periodUid, int adGroupIndex, int adIndex, long contentPositionUs, long windowSequenceNumber) {
        MediaPeriodId mediaPeriodId = new MediaPeriodId(periodUid, adGroupIndex, adIndex, windowSequenceNumber, -1);
        TimelinePeriod period = this.period;
        long adDurationUs = timeline.getPeriodByUid(periodUid, period).getAdDurationUs(adGroupIndex, adIndex);
        if (adIndex == period.getFirstAdIndexToPlay(adGroupIndex)) {
            period.adPlaybackState.getClass();
        }
        period.isServerSideInsertedAdGroup(adGroupIndex);
        // Each branch gives 0. A duration that is not positive makes adDurationUs - 1 negative,
        // and Math.max clamps it to 0.
        long startPositionUs = (adDurationUs == -9223372036854775807L || 0 < adDurationUs) ? 0L : Math.max(0L, adDurationUs - 1);
        return new MediaPeriodInfo(mediaPeriodId, startPositionUs, contentPositionUs, -9223372036854775807L, adDurationUs, false, false, false, false);
    }

    /**
     * Info for content that runs from startPositionUs up to the next ad group after it, or to the
     * period end when no group follows.
     */
    public final MediaPeriodInfo getMediaPeriodInfoForContent(Timeline timeline, Object periodUid, long startPositionUs, long requestedContentPositionUs, long windowSequenceNumber) {
        boolean isLastMediaPeriod;
        long endPositionUs;
        TimelinePeriod period = this.period;
        timeline.getPeriodByUid(periodUid, period);
        int nextAdGroupIndex = period.getAdGroupIndexAfterPositionUs(startPositionUs);
        if (nextAdGroupIndex != -1) {
            period.isLivePostrollPlaceholder(nextAdGroupIndex);
        }
        if (nextAdGroupIndex == -1) {
            if (period.adPlaybackState.adGroupCount > 0) {
                period.isServerSideInsertedAdGroup(0);
            }
        } else {
            period.isServerSideInsertedAdGroup(nextAdGroupIndex);
        }
        MediaPeriodId mediaPeriodId = new MediaPeriodId(nextAdGroupIndex, windowSequenceNumber, periodUid);
        // Content counts as the last media period of its timeline period only when no ad group
        // follows the start.
        if (mediaPeriodId.isAd() || nextAdGroupIndex != -1) {
            isLastMediaPeriod = false;
        } else {
            isLastMediaPeriod = true;
        }
        boolean isLastInTimeline = isLastInTimeline(timeline, mediaPeriodId);
        boolean isLastInWindow = isLastInWindow(timeline, mediaPeriodId, isLastMediaPeriod);
        if (nextAdGroupIndex != -1) {
            period.isServerSideInsertedAdGroup(nextAdGroupIndex);
        }
        // When an ad group follows, end position and duration are 0. Otherwise the end is
        // -9223372036854775807, and the duration is the period's own.
        if (nextAdGroupIndex != -1) {
            period.getAdGroupTimeUs(nextAdGroupIndex);
            endPositionUs = 0L;
        } else {
            endPositionUs = -9223372036854775807L;
        }
        long durationUs = (endPositionUs == -9223372036854775807L || endPositionUs == Long.MIN_VALUE) ? period.durationUs : endPositionUs;
        // A start at or past a known duration moves to one microsecond before it: duration
        // 10000000 and start 12000000 give 9999999, and a duration of 0 gives 0.
        if (durationUs != -9223372036854775807L && startPositionUs >= durationUs) {
            startPositionUs = Math.max(0L, durationUs - 1);
        }
        return new MediaPeriodInfo(mediaPeriodId, startPositionUs, requestedContentPositionUs, endPositionUs, durationUs, false, isLastMediaPeriod, isLastInTimeline, isLastInWindow);
    }

    /**
     * Rebuilds the info for the same id against the current timeline. It keeps the start and
     * requested content positions and recomputes end, duration and the last-period flags.
     */
    public final MediaPeriodInfo getFollowingMediaPeriodInfo(Timeline timeline, MediaPeriodInfo mediaPeriodInfo) {
        MediaPeriodId mediaPeriodId = mediaPeriodInfo.id;
        boolean isAd = mediaPeriodId.isAd();
        int nextAdGroupIndex = mediaPeriodId.nextAdGroupIndex;
        boolean isLastMediaPeriod = !isAd && nextAdGroupIndex == -1;
        int adGroupIndex = mediaPeriodId.adGroupIndex;
        boolean isLastInTimeline = isLastInTimeline(timeline, mediaPeriodId);
        boolean isLastInWindow = isLastInWindow(timeline, mediaPeriodId, isLastMediaPeriod);
        Object periodUid = mediaPeriodId.periodUid;
        TimelinePeriod period = this.period;
        timeline.getPeriodByUid(periodUid, period);
        long endPositionUs = -9223372036854775807L;
        if (!mediaPeriodId.isAd() && nextAdGroupIndex != -1) {
            period.getAdGroupTimeUs(nextAdGroupIndex);
            endPositionUs = 0L;
        }
        long durationUs;
        if (mediaPeriodId.isAd()) {
            // Ads take the ad duration. Content takes the period duration unless an ad group
            // follows, in which case end and duration are 0.
            durationUs = period.getAdDurationUs(adGroupIndex, mediaPeriodId.adIndexInAdGroup);
        } else if (endPositionUs == Long.MIN_VALUE || endPositionUs == -9223372036854775807L) {
            durationUs = period.durationUs;
        } else {
            durationUs = endPositionUs;
        }
        if (mediaPeriodId.isAd()) {
            period.isServerSideInsertedAdGroup(adGroupIndex);
        } else if (nextAdGroupIndex != -1) {
            period.isServerSideInsertedAdGroup(nextAdGroupIndex);
        }
        return new MediaPeriodInfo(mediaPeriodId, mediaPeriodInfo.startPositionUs, mediaPeriodInfo.requestedContentPositionUs, endPositionUs, durationUs, false, isLastMediaPeriod, isLastInTimeline, isLastInWindow);
    }

    /**
     * True only when the period's window is not dynamic, no period follows under the current
     * repeat mode and shuffle setting, and the caller passes isLastMediaPeriod as true.
     */
    public final boolean isLastInWindow(Timeline timeline, MediaPeriodId mediaPeriodId, boolean isLastMediaPeriod) {
        int periodIndex = timeline.getIndexOfPeriod(mediaPeriodId.periodUid);
        if (!timeline.getWindow(timeline.getPeriod(periodIndex, this.period, false).windowIndex, this.window, 0L).isDynamic) {
            int repeatMode = this.repeatMode;
            boolean shuffleModeEnabled = this.shuffleModeEnabled;
            if (timeline.getNextPeriodIndex(periodIndex, this.period, this.window, repeatMode, shuffleModeEnabled) == -1 && isLastMediaPeriod) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only for a content id with no following ad group whose period is the last period of its
     * window.
     */
    public final boolean isLastInTimeline(Timeline timeline, MediaPeriodId mediaPeriodId) {
        boolean isLastMediaPeriod;
        if (!mediaPeriodId.isAd() && mediaPeriodId.nextAdGroupIndex == -1) {
            isLastMediaPeriod = true;
        } else {
            isLastMediaPeriod = false;
        }
        Object periodUid = mediaPeriodId.periodUid;
        if (isLastMediaPeriod) {
            int windowIndex = timeline.getPeriodByUid(periodUid, this.period).windowIndex;
            int periodIndex = timeline.getIndexOfPeriod(periodUid);
            if (timeline.getWindow(windowIndex, this.window, 0L).lastPeriodIndex == periodIndex) {
                return true;
            }
        }
        return false;
    }

    /**
     * Posts the ids from playing to the tail in list order, together with the reading id or null,
     * as an IndexedTask on analyticsCollector.
     */
    public final void notifyQueueUpdate() {
        ImmutableList.Builder builder = ImmutableList.builder();
        for (MediaPeriodHolder holder = this.playing; holder != null; holder = holder.next) {
            builder.add(holder.info.id);
        }
        MediaPeriodHolder readingHolder = this.reading;
        MediaPeriodId readingPeriodId = readingHolder == null ? null : readingHolder.info.id;
        IndexedTask task = new IndexedTask(this, builder, readingPeriodId, 12);
        this.analyticsCollector.post(task);
    }

    /**
     * Makes the given holder the loading tail and releases every holder after it, decrementing
     * length for each. It returns true when reading was among them, and reading then falls back to
     * playing.
     */
    public final boolean removeAfter(MediaPeriodHolder mediaPeriodHolder) {
        Assertions.checkNotNull(mediaPeriodHolder);
        boolean removedReading = false;
        // The holder is already the tail: nothing changes, and no notification is sent.
        if (mediaPeriodHolder == this.loading) {
            return false;
        }
        this.loading = mediaPeriodHolder;
        while (true) {
            mediaPeriodHolder = mediaPeriodHolder.next;
            if (mediaPeriodHolder == null) {
                break;
            }
            if (mediaPeriodHolder == this.reading) {
                this.reading = this.playing;
                removedReading = true;
            }
            mediaPeriodHolder.release();
            this.length--;
        }
        MediaPeriodHolder loadingHolder = this.loading;
        loadingHolder.getClass();
        // The link is cut only between disabling and re-enabling the holder's track selections.
        if (loadingHolder.next != null) {
            loadingHolder.disableTrackSelections();
            loadingHolder.next = null;
            loadingHolder.enableTrackSelections();
        }
        notifyQueueUpdate();
        return removedReading;
    }

    /**
     * Resolves the period id for a position, first picking a window sequence number so that
     * periods of one window share it.
     */
    public final MediaPeriodId resolveMediaPeriodIdForPosition(Timeline timeline, Object periodUid, long positionUs) {
        Object resolvedUid = periodUid;
        TimelinePeriod period = this.period;
        int windowIndex = timeline.getPeriodByUid(periodUid, period).windowIndex;
        Object oldFrontUid = this.oldFrontPeriodUid;
        int oldFrontIndex;
        long windowSequenceNumber;
        // Sources are tried in order: the old front's number while its period is still in the
        // timeline and in the same window, a holder with the same uid, any holder in the same
        // window, the periods list, then a fresh counter value.
        if (oldFrontUid != null && (oldFrontIndex = timeline.getIndexOfPeriod(oldFrontUid)) != -1
                && timeline.getPeriod(oldFrontIndex, period, false).windowIndex == windowIndex) {
            windowSequenceNumber = this.oldFrontWindowSequenceNumber;
        } else {
            MediaPeriodHolder holder = this.playing;
            search:
            while (true) {
                if (holder == null) {
                    // No holder has this period: reuse the sequence number of a holder in the same window.
                    for (MediaPeriodHolder windowHolder = this.playing; windowHolder != null; windowHolder = windowHolder.next) {
                        int index = timeline.getIndexOfPeriod(windowHolder.uid);
                        if (index != -1 && timeline.getPeriod(index, period, false).windowIndex == windowIndex) {
                            windowSequenceNumber = windowHolder.info.id.windowSequenceNumber;
                            break search;
                        }
                    }
                    windowSequenceNumber = getWindowSequenceNumber(periodUid);
                    if (windowSequenceNumber != -1L) {
                        break;
                    }
                    windowSequenceNumber = this.nextPeriodUid;
                    this.nextPeriodUid = windowSequenceNumber + 1L;
                    // On an empty queue the fresh number is also recorded as the old front, so the
                    // next resolution in this window reuses it.
                    if (this.playing == null) {
                        this.oldFrontPeriodUid = periodUid;
                        this.oldFrontWindowSequenceNumber = windowSequenceNumber;
                    }
                    break;
                }
                if (holder.uid.equals(periodUid)) {
                    windowSequenceNumber = holder.info.id.windowSequenceNumber;
                    break;
                }
                holder = holder.next;
            }
        }
        timeline.getPeriodByUid(periodUid, period);
        int periodWindowIndex = period.windowIndex;
        TimelineWindow window = this.window;
        timeline.loadWindow(periodWindowIndex, window);
        int periodIndex = timeline.getIndexOfPeriod(periodUid);
        boolean hasAds = false;
        // Walks back from this period toward the window's first. A period with an ad group at its
        // own duration becomes the resolved uid. The walk stops once ads have been seen and the
        // current period has none or a nonzero duration.
        for (; periodIndex >= window.firstPeriodIndex; periodIndex--) {
            boolean periodHasAds = true;
            timeline.getPeriod(periodIndex, period, true);
            if (period.adPlaybackState.adGroupCount <= 0) {
                periodHasAds = false;
            }
            hasAds |= periodHasAds;
            if (period.getAdGroupIndexForPositionUs(period.durationUs) != -1) {
                resolvedUid = period.uid;
                resolvedUid.getClass();
            }
            if (hasAds && (!periodHasAds || period.durationUs != 0L)) {
                break;
            }
        }
        return resolveMediaPeriodId(timeline, resolvedUid, positionUs, windowSequenceNumber, this.window, this.period);
    }

    /**
     * Linear search by uid; -1 means no match, and callers then allocate from the counter.
     */
    public final long getWindowSequenceNumber(Object periodUid) {
        for (int i = 0; i < this.periods.size(); i++) {
            MediaPeriodHolder holder = (MediaPeriodHolder) this.periods.get(i);
            if (holder.uid.equals(periodUid)) {
                return holder.info.id.windowSequenceNumber;
            }
        }
        return -1;
    }

    /**
     * Checks the queued holders against a changed timeline and cuts the list where a holder's
     * period is not the expected next period. It returns true for an empty queue and false only
     * when the cut removed the reading holder.
     */
    public final boolean updateQueuedPeriods(Timeline timeline) {
        MediaPeriodHolder holder = this.playing;
        if (holder == null) {
            return true;
        }
        int periodIndex = timeline.getIndexOfPeriod(holder.uid);
        while (true) {
            int repeatMode = this.repeatMode;
            boolean shuffleModeEnabled = this.shuffleModeEnabled;
            TimelinePeriod period = this.period;
            TimelineWindow window = this.window;
            periodIndex = timeline.getNextPeriodIndex(periodIndex, period, window, repeatMode, shuffleModeEnabled);
            MediaPeriodHolder next;
            // Several holders can share a timeline period, so this skips to the one marked last in
            // its period before comparing.
            while (true) {
                next = holder.next;
                if (next == null || holder.info.isLastInTimelinePeriod) {
                    break;
                }
                holder = next;
            }
            // At the first mismatch, everything after the holder goes and its info is rebuilt,
            // because what follows it has changed.
            if (periodIndex == -1 || next == null || timeline.getIndexOfPeriod(next.uid) != periodIndex) {
                boolean removedReading = removeAfter(holder);
                holder.info = getFollowingMediaPeriodInfo(timeline, holder.info);
                return !removedReading;
            }
            holder = next;
        }
    }

    /**
     * Recomputes each holder's info for the timeline and truncates where a holder no longer
     * matches the info expected after its predecessor. It returns false when the reading holder
     * was removed or affected by a duration change.
     */
    public final boolean updatePlaybackPositions(Timeline timeline, long periodPositionUs, long maxRendererReadPositionUs) {
        MediaPeriodHolder holder = this.playing;
        MediaPeriodHolder previous = null;
        while (holder != null) {
            MediaPeriodInfo mediaPeriodInfo = holder.info;
            MediaPeriodInfo newInfo;
            if (previous != null) {
                // periodPositionUs is passed as the renderer position when computing the info
                // expected after previous.
                newInfo = getUpdatedMediaPeriodInfo(timeline, previous, periodPositionUs);
                if (newInfo == null) {
                    return !removeAfter(previous);
                }
                // A changed start position or id means this holder and every one after it are
                // stale.
                if (mediaPeriodInfo.startPositionUs != newInfo.startPositionUs || !mediaPeriodInfo.id.equals(newInfo.id)) {
                    return !removeAfter(previous);
                }
            } else {
                newInfo = getFollowingMediaPeriodInfo(timeline, mediaPeriodInfo);
            }
            long newDurationUs = newInfo.durationUs;
            boolean readingAffected = false;
            // The requested content position is kept from the old info instead of the recomputed
            // one.
            holder.info = newInfo.copyWithRequestedContentPositionUs(mediaPeriodInfo.requestedContentPositionUs);
            long oldDurationUs = mediaPeriodInfo.durationUs;
            // Only a change from a known duration counts: clipping is updated and later holders
            // are dropped. Example: offset 1000000 and new duration 4000000 give 5000000. A
            // reading holder whose renderers have read to 6000000, or whose read position is
            // Long.MIN_VALUE, counts as affected.
            if (oldDurationUs != -9223372036854775807L && oldDurationUs != newDurationUs) {
                holder.updateClipping();
                long newDurationInRendererTime = newDurationUs == -9223372036854775807L ? Long.MAX_VALUE : holder.rendererPositionOffsetUs + newDurationUs;
                if (holder == this.reading && !holder.info.isFollowedByTransitionToSameStream && (maxRendererReadPositionUs == Long.MIN_VALUE || maxRendererReadPositionUs >= newDurationInRendererTime)) {
                    readingAffected = true;
                }
                boolean removedReading = removeAfter(holder);
                if (!removedReading && !readingAffected) {
                    return true;
                }
                return false;
            }
            previous = holder;
            holder = holder.next;
        }
        return true;
    }

    /**
     * The scratch period and window are created once and reused by every timeline query in this
     * class.
     */
    public MediaPeriodQueue(AnalyticsCollector bandwidthMeter, MessageDispatcher analyticsCollector, PlayerListener playerListener, PreloadSettings preloadSettings) {
        this.bandwidthMeter = bandwidthMeter;
        this.analyticsCollector = analyticsCollector;
        this.playerListener = playerListener;
        this.period = new TimelinePeriod();
        this.window = new TimelineWindow();
        this.periods = new ArrayList<>();
    }
}
