/*
 * Turns player and media-source callbacks into events, each stamped with an EventTime and
 * dispatched through a ListenerSet. Each callback chooses how the event is timed: currentEventTime
 * for the playing period, readingEventTime for the period being read, or eventTimeWithMediaPeriod
 * for source events tied to a window and period. generateEventTime records both the event's own
 * timeline, window, period and position and a snapshot of the player's present state. sendEvent
 * saves the latest EventTime per flag before dispatch. setPlayer must run before any event
 * callback, since every timing path dereferences player. The queue tracker's current period is
 * refreshed on timeline changes and discontinuities.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;

import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.ExoPlaybackException;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.List;
import androidx.media3.common.text.CueGroup;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.common.MediaMetadata;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;

/** Collects player and media source events and dispatches them to the registered listeners. */
public final class AnalyticsCollector implements PlayerListener2,
        MediaSourceEventListener, AudioRendererListener {

  /**
   * Media-source events use flags 1000 to 1005 (started, completed, canceled, error, format
   * change, upstream discard) and are timed with the window and period they came from.
   */
  @Override
  public final void onDownstreamFormatChanged(
      int windowIndex, MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {

    EventTime eventTime =
        eventTimeWithMediaPeriod(windowIndex, mediaPeriodId);
    sendEvent(
        eventTime,
        1004,
        new PairEvent(5, eventTime, mediaLoadData));
  }

  @Override
  public final void onLoadCanceled(
      int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {

    sendEvent(
        eventTimeWithMediaPeriod(windowIndex, mediaPeriodId),
        1002,
        new IndexedListenerEvent(24));
  }

  @Override
  public final void onLoadCompleted(
      int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {

    sendEvent(
        eventTimeWithMediaPeriod(windowIndex, mediaPeriodId),
        1001,
        new IndexedListenerEvent(25));
  }

  @Override
  public final void onLoadError(
      int windowIndex,
      MediaPeriodId mediaPeriodId,
      LoadEventInfo loadEventInfo,
      MediaLoadData mediaLoadData,
      IOException error,
      boolean wasCanceled) {

    EventTime eventTime = eventTimeWithMediaPeriod(windowIndex, mediaPeriodId);
    // Unlike the other load callbacks, the error event carries the load info, media data,
    // exception and canceled flag along with its time.
    sendEvent(
        eventTime,
        1003,
        new CapturingEvent(eventTime, loadEventInfo, mediaLoadData, error, wasCanceled));
  }

  @Override
  public final void onLoadStarted(
      int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {

    sendEvent(
        eventTimeWithMediaPeriod(windowIndex, mediaPeriodId),
        1000,
        new IndexedListenerEvent(21));
  }

  @Override
  public final void onUpstreamDiscarded(
      int windowIndex, MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {

    sendEvent(
        eventTimeWithMediaPeriod(windowIndex, mediaPeriodId),
        1005,
        new IndexedListenerEvent(23));
  }

  public PlayerApi player;
  public MessageDispatcher handler;
  /**
   * Cleared by onPositionDiscontinuityInfo when the reason is 1.
   */
  public boolean discontinuityPending;
  public final ClockSource clock;
  /**
   * Replaced by setPlayer, so dispatch always goes through the instance bound to the player's
   * looper once a player is set.
   */
  public ListenerSet listeners;
  /**
   * Scratch period shared with the queue tracker and filled by uid lookups, so its contents are
   * valid only right after the lookup that filled it.
   */
  public final TimelinePeriod period;
  /**
   * Scratch window filled by getWindow in generateEventTime to read a window's default position.
   */
  public final TimelineWindow window;
  public final MediaPeriodQueueTracker mediaPeriodQueue;
  /**
   * Most recent EventTime for each event flag; a later event with the same flag overwrites the
   * earlier entry.
   */
  public final SparseArray eventTimes;

  public AnalyticsCollector(ClockSource clock) {
    // A null clock fails here with a NullPointerException instead of later.
    clock.getClass();
    this.clock = clock;
    Looper currentLooper = Looper.myLooper();
    // Until setPlayer runs, listeners live on the constructing thread's looper, or on the main
    // looper if that thread has none.
    Looper listenerLooper = currentLooper == null ? Looper.getMainLooper() : currentLooper;
    this.listeners = new ListenerSet(listenerLooper, clock, new IndexedListenerEvent(4));
    this.period = new TimelinePeriod();
    this.window = new TimelineWindow();
    MediaPeriodQueueTracker tracker = new MediaPeriodQueueTracker();
    // The tracker shares this collector's period object and starts with an empty queue and no
    // timelines.
    tracker.period = this.period;
    tracker.queue = ImmutableList.of();
    tracker.timelines = ImmutableMap.of();
    this.mediaPeriodQueue = tracker;
    this.eventTimes = new SparseArray<>();
  }

  public final void setPlayer(PlayerImpl player, Looper looper) {
    // Attaching is allowed the first time, or again only while no media periods are queued;
    // otherwise checkState throws.
    Assertions.checkState(this.player == null || ((ImmutableList) this.mediaPeriodQueue.queue).isEmpty());
    player.getClass();
    this.player = player;
    this.handler = clock.createHandler(looper, /* callback= */ null);
    ListenerSet currentListeners = this.listeners;
    PairEvent iterationFinishedEvent = new PairEvent(4, this, player);
    ClockSource listenerClock = (ClockSource) currentListeners.clock;
    // Keeps the existing listener entries and settings but rebinds them to the player's looper,
    // with an iteration-finished event built from this collector and the player.
    this.listeners =
        new ListenerSet(
            currentListeners.entries, looper, listenerClock, iterationFinishedEvent, currentListeners.settings);
  }

  /**
   * A null current period falls through to the player's current item and timeline in eventTimeFor.
   */
  public final EventTime currentEventTime() {
    return eventTimeFor((MediaPeriodId) mediaPeriodQueue.currentPlayerMediaPeriod);
  }

  public final EventTime eventTimeFor(MediaPeriodId mediaPeriodId) {
    player.getClass();
    // A period is used only if the tracker holds a timeline for it; otherwise the player's current
    // state is used.
    Timeline timeline =
            mediaPeriodId == null
                    ? null
                    : (Timeline) ((ImmutableMap) mediaPeriodQueue.timelines).get(mediaPeriodId);
    if (mediaPeriodId != null && timeline != null) {
      // The period's uid is looked up in its own timeline to find the window that holds it,
      // filling the shared period object.
      int windowIndex = timeline.getPeriodByUid(mediaPeriodId.periodUid, period).windowIndex;
      return generateEventTime(timeline, windowIndex, mediaPeriodId);
    }
    int windowIndex = ((PlayerImpl) player).getCurrentMediaItemIndex();
    Timeline timeline2 = ((PlayerImpl) player).getCurrentTimeline();
    // An index at or past the window count means the timeline lacks that item, such as index 2 in
    // a timeline of 2 windows, so the empty timeline is used.
    if (windowIndex >= timeline2.getWindowCount()) {
      timeline2 = Timeline.EMPTY;
    }
    return generateEventTime(timeline2, windowIndex, /* mediaPeriodId= */ null);
  }

  public final EventTime eventTimeWithMediaPeriod(int windowIndex, MediaPeriodId mediaPeriodId) {
    player.getClass();
    // A period the tracker knows is timed through its own timeline. An unknown one keeps the
    // caller's window index but gets the empty timeline, which makes generateEventTime drop the
    // period id.
    if (mediaPeriodId != null) {
      boolean isInTimeline = ((ImmutableMap) mediaPeriodQueue.timelines).get(mediaPeriodId) != null;
      return isInTimeline
          ? eventTimeFor(mediaPeriodId)
          : generateEventTime(Timeline.EMPTY, windowIndex, mediaPeriodId);
    }
    Timeline timeline = ((PlayerImpl) player).getCurrentTimeline();
    if (windowIndex >= timeline.getWindowCount()) {
      timeline = Timeline.EMPTY;
    }
    return generateEventTime(timeline, windowIndex, /* mediaPeriodId= */ null);
  }

  /**
   * Used by volume, silence-skipping, surface-size and video-size events, which concern the period
   * being read, not the one playing.
   */
  public final EventTime readingEventTime() {
    return eventTimeFor((MediaPeriodId) mediaPeriodQueue.readingMediaPeriod);
  }

  public final EventTime generateEventTime(Timeline timeline, int windowIndex, MediaPeriodId mediaPeriodId) {
    if (timeline.isEmpty()) {
      // Ensure media period id is only reported together with a valid timeline.
      mediaPeriodId = null;
    }
    // Elapsed realtime is used because it keeps counting in deep sleep and is not affected by
    // wall-clock changes.
    long realtimeMs = SystemClock.elapsedRealtime();
    // True only when the event's timeline and window are the ones the player is on now, so the
    // player's live positions apply.
    boolean isInCurrentTimeline =
        timeline.equals(((PlayerImpl) player).getCurrentTimeline())
            && windowIndex == ((PlayerImpl) player).getCurrentMediaItemIndex();
    long eventPositionMs = 0;
    // An ad gets the player's live position only while that exact ad group and ad index are
    // playing; any other ad reports 0.
    if (mediaPeriodId != null && mediaPeriodId.isAd()) {
      if (isInCurrentTimeline
          && ((PlayerImpl) player).getCurrentAdGroupIndex() == mediaPeriodId.adGroupIndex
          && ((PlayerImpl) player).getCurrentAdIndexInAdGroup() == mediaPeriodId.adIndexInAdGroup) {
        eventPositionMs = ((PlayerImpl) player).getCurrentPosition();
      }
    } else {
      // Content in the current window uses the player's content position; another window uses its
      // default start position converted from microseconds; an empty timeline leaves 0.
      if (isInCurrentTimeline) {
        PlayerImpl currentPlayer = (PlayerImpl) player;
        currentPlayer.verifyApplicationThread();
        eventPositionMs = currentPlayer.getContentPosition(currentPlayer.playbackInfo);
      } else {
        if (!timeline.isEmpty()) {
          eventPositionMs = PlatformUtil.usToMs(timeline.getWindow(windowIndex, window, 0L).defaultPositionUs);
        }
      }
    }

    // The second half of every EventTime is the player's present period, timeline, item, position
    // and buffered duration, whichever period the event concerns.
    MediaPeriodId currentMediaPeriodId = (MediaPeriodId) mediaPeriodQueue.currentPlayerMediaPeriod;
    Timeline currentTimeline = ((PlayerImpl) player).getCurrentTimeline();
    int currentWindowIndex = ((PlayerImpl) player).getCurrentMediaItemIndex();
    long currentPositionMs = ((PlayerImpl) player).getCurrentPosition();
    PlayerImpl bufferingPlayer = (PlayerImpl) player;
    bufferingPlayer.verifyApplicationThread();
    long totalBufferedDurationMs = PlatformUtil.usToMs(bufferingPlayer.playbackInfo.totalBufferedDurationUs);
    return new EventTime(
        realtimeMs,
        timeline,
        windowIndex,
        mediaPeriodId,
        eventPositionMs,
        currentTimeline,
        currentWindowIndex,
        currentMediaPeriodId,
        currentPositionMs,
        totalBufferedDurationMs);
  }

  public final void sendEvent(EventTime eventTime, int eventFlag,
                         EventInvocation listenerInvocation) {
    // The time is stored before dispatch, so it is already recorded for this flag when listeners
    // are invoked.
    eventTimes.put(eventFlag, eventTime);
    listeners.dispatch(eventFlag, listenerInvocation);
  }

  @Override
  public final void onTracksChanged(Tracks tracks) {
    sendEvent(
        currentEventTime(),
        2,
        new IndexedListenerEvent(14));
  }

  @Override
  public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
    sendEvent(
        currentEventTime(),
        1,
        new IndexedPlayerEvent(18));
  }

  @Override
  public final void onCues(CueGroup cueGroup) {
    // Shares flag 27 with the list-based onCues overload, so each overwrites the other's stored
    // time.
    sendEvent(
            currentEventTime(),
            27, new IndexedListenerEvent(27));
  }

  @Override
  public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    sendEvent(
        currentEventTime(),
        12,
        new IndexedListenerEvent(6));
  }

  @Override
  public final void onIsLoadingChanged(boolean isLoading) {
    sendEvent(
        currentEventTime(),
        3,
        new IndexedLoadingEvent(0));
  }

  @Override
  public final void onPlaybackStateChanged(int state) {
    sendEvent(
        currentEventTime(),
        4,
        new IndexedListenerEvent(8));
  }

  @Override
  public final void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
    sendEvent(
        currentEventTime(),
        5,
        new IndexedListenerEvent(2));
  }

  @Override
  public final void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
    sendEvent(
        currentEventTime(),
        6,
        new IndexedPlayerEvent(28));
  }

  @Override
  public final void onIsPlayingChanged(boolean isPlaying) {
    sendEvent(
        currentEventTime(),
        7,
        new IndexedPlayerEvent(26));
  }


  @Override
  public final void onRepeatModeChanged(int repeatMode) {
    sendEvent(
        currentEventTime(),
        8,
        new IndexedListenerEvent(15));
  }

  @Override
  public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    sendEvent(
            currentEventTime(),
            9,
            new IndexedPlayerEvent(15));
  }

  @Override
  public final void onPlayerError(PlaybackException error) {
    EventTime eventTime;
    MediaPeriodId mediaPeriodId = null;
    // An ExoPlaybackException that names a media period is timed against that period; any other
    // error uses the current period.
    if (error instanceof ExoPlaybackException) {
      mediaPeriodId = ((ExoPlaybackException) error).mediaPeriodId;
    }
    if (mediaPeriodId != null) {
      eventTime = eventTimeFor(mediaPeriodId);
    } else {
      eventTime = currentEventTime();
    }
    sendEvent(
        eventTime,
        10,
        new CapturingEvent(eventTime, error, 13));
  }

  @Override
  public final void onPlayerErrorChanged(PlaybackException error) {
    EventTime eventTime;
    MediaPeriodId mediaPeriodId = null;
    if (error instanceof ExoPlaybackException) {
      mediaPeriodId = ((ExoPlaybackException) error).mediaPeriodId;
    }
    if (mediaPeriodId != null) {
      eventTime = eventTimeFor(mediaPeriodId);
    } else {
      eventTime = currentEventTime();
    }
    // Uses flag 10 like onPlayerError, so the two share one eventTimes entry.
    sendEvent(
        eventTime,
            10,
            new IndexedListenerEvent(1));
  }

  @Override
  public final void onAvailableCommandsChanged(PlayerCommands availableCommands) {
    sendEvent(
        currentEventTime(),
        13,
        new IndexedPlayerEvent(16));
  }

  @Override
  public final void onPositionDiscontinuityInfo(
      int reason,
      PlaybackRecord oldPosition,
      PlaybackRecord newPosition) {
    if (reason == 1) {
      discontinuityPending = false;
    }
    PlayerApi player = this.player;
    player.getClass();
    MediaPeriodQueueTracker mediaPeriodQueue = this.mediaPeriodQueue;
    // The current period is recomputed before timing, so the event reports the period the player
    // moved to, not the old one.
    mediaPeriodQueue.currentPlayerMediaPeriod =
        MediaPeriodQueueTracker.findCurrentPlayerMediaPeriod(
            player,
            (ImmutableList) mediaPeriodQueue.queue,
            (MediaPeriodId) mediaPeriodQueue.playingMediaPeriod,
            (TimelinePeriod) mediaPeriodQueue.period);
    EventTime eventTime = currentEventTime();
    sendEvent(
        eventTime,
        11,
        new DiscontinuityEvent(eventTime, reason, oldPosition, newPosition));
  }

  @Override
  public final void onTimelineChanged(int reason) {
    PlayerApi player = this.player;
    player.getClass();
    MediaPeriodQueueTracker mediaPeriodQueue = this.mediaPeriodQueue;
    // Order matters: recompute the current period, then rebuild the tracker's timelines from the
    // player's new timeline, and only then time the event so it sees both.
    mediaPeriodQueue.currentPlayerMediaPeriod =
        MediaPeriodQueueTracker.findCurrentPlayerMediaPeriod(
            player,
            (ImmutableList) mediaPeriodQueue.queue,
            (MediaPeriodId) mediaPeriodQueue.playingMediaPeriod,
            (TimelinePeriod) mediaPeriodQueue.period);
    mediaPeriodQueue.updateTimeline(((PlayerImpl) player).getCurrentTimeline());
    sendEvent(
        currentEventTime(),
        0,
        new IndexedPlayerEvent(17));
  }

  @Override
  public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    sendEvent(
        currentEventTime(),
        14,
        new IndexedListenerEvent(28));
  }

  @Override
  public final void onSeekStarted() {
    // Do nothing.
  }

  @Override
  public final void onVolumeChanged(float volume) {
    // Timed against the reading period, like the other rendering-side events.
    sendEvent(
        readingEventTime(),
        22,
        new IndexedPlayerEvent(19));
  }

  @Override
  public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    sendEvent(
            readingEventTime(),
            23,
            new IndexedListenerEvent(22));
  }

  @Override
  public final void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
    sendEvent(
            currentEventTime(),
            19,
            new IndexedPlayerEvent(25));
  }

  @Override
  public final void onSurfaceSizeChanged(int width, int height) {
    sendEvent(
        readingEventTime(),
        24,
        new IndexedListenerEvent(19));
  }

  @Override
  public final void onVideoSizeChanged(VideoSize size) {
    EventTime eventTime = readingEventTime();
    sendEvent(
        eventTime,
        25,
        new VideoSizeEvent(eventTime, size));
  }

  @Override
  public final void onEvents(PlayerEvents events) {
    // Do nothing.
  }

  @Override
  public final void onMetadata(Metadata metadata) {
    sendEvent(
            currentEventTime(),
            28,
            new IndexedPlayerEvent(23));
  }

  @Override
  public final void onCues(List cues) {
    sendEvent(
            currentEventTime(),
            27,
            new IndexedListenerEvent(3));
  }

  @Override
  public final void onPlayerStateChanged(int reason, boolean playWhenReady) {
    // Flag -1 is stored in eventTimes under key -1 like any other flag.
    sendEvent(
            currentEventTime(),
            -1,
            new IndexedPlayerEvent(22));
  }
}
