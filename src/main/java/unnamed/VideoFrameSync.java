/*
 * Decides, for each output video frame, how a renderer should handle it, returning an int code
 * from computeSyncStatus. It first feeds each new frame timestamp into the FrameClock's
 * SlidingWindowFilter. It then measures how early the frame is against the renderer position and
 * elapsed real time. While started, it smooths the release time with the estimated frame duration
 * and snaps it to the sampled vsync. start and stop switch the started flag together with the
 * FrameClock's display listener and vsync sampler. shouldWaitForDeadline and capPlaybackState
 * change pendingDeadline and playbackState, which steer the early-release choice at the top of
 * computeSyncStatus.
 */
package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;

import androidx.media3.exoplayer.ExoPlaybackException;

public final class VideoFrameSync {
    /**
     * Starts as TimeSource.DEFAULT and is read on every timing decision, so replacing it changes
     * all real-time measurements.
     */
    public TimeSource clock;
    public final FrameClock frameClock;
    public final CodecVideoRenderer player;
    public boolean started;
    /**
     * Chooses the rule for early release in computeSyncStatus; only values 0 to 3 are handled, and
     * any other value reaches ThrowUtils.throwIllegalState.
     */
    public int playbackState = 0;
    public boolean seekPending;
    public long startRealtimeMs;
    /**
     * The sentinel value here and in the fields below is compared against before use, so it marks
     * "not set".
     */
    public long initialPositionUs = -9_223_372_036_854_775_807L;
    public long lastSetPositionMs = -9_223_372_036_854_775_807L;
    public long pendingDeadline = -9_223_372_036_854_775_807L;
    public float playbackSpeed = 1.0f;

    public VideoFrameSync(Context context, CodecVideoRenderer renderer) {
        this.clock = TimeSource.DEFAULT;
        this.player = renderer;
        this.frameClock = new FrameClock(context);
    }

    /**
     * The first frame is captured into initialPositionUs, and release-time smoothing is skipped
     * while the renderer is still at that position. Return codes: 0 for early release; 4 after
     * skipping the stream; 2 or 3 when late; 1 when on time; 5 otherwise, including when not
     * started.
     */
    public final int computeSyncStatus(long positionMs, long rendererPositionUs, long rendererPositionElapsedRealtimeUs, long streamStartPositionUs, boolean isRebuffering, TimeResult result) throws ExoPlaybackException {
        result.playbackPositionUs = -9_223_372_036_854_775_807L;
        result.frameTimeUs = -9_223_372_036_854_775_807L;
        if (this.initialPositionUs == -9_223_372_036_854_775_807L) {
            this.initialPositionUs = rendererPositionUs;
        }

        // A repeated timestamp is not fed again, so calling twice for the same frame does not
        // double-count it in the estimator.
        if (this.lastSetPositionMs != positionMs) {
            FrameClock frameClock = this.frameClock;
            long lastAdjustedIndex = frameClock.lastAdjustedFrameIndex;
            // Keeps the last adjusted frame as the smoothing reference before frameIndex moves on
            // to this frame.
            if (lastAdjustedIndex != -1) {
                frameClock.pendingLastAdjustedFrameIndex = lastAdjustedIndex;
                frameClock.pendingLastAdjustedReleaseTimeNs = frameClock.lastAdjustedReleaseTimeNs;
            }

            frameClock.frameIndex++;
            // Feed the new frame timestamp into the frame rate estimate.
            SlidingWindowFilter durationFilter = frameClock.frameRateEstimator;
            long scaledPositionUs = positionMs * 1000L;
            SlidingWindowFilter.FilterWindow currentWindow = durationFilter.current;
            currentWindow.add(scaledPositionUs);
            // A synced current window makes any candidate unneeded. Otherwise a candidate is built
            // once a previous timestamp exists: it is restarted from that timestamp when inactive
            // or when its most recent frame was an outlier.
            if (currentWindow.isSynced()) {
                durationFilter.candidateActive = false;
            } else {
                long lastTimestamp = durationFilter.lastTimestamp;
                if (lastTimestamp != -9_223_372_036_854_775_807L) {
                    if (durationFilter.candidateActive) {
                        SlidingWindowFilter.FilterWindow filterWindow = durationFilter.candidate;
                        long frameCount = filterWindow.frameCount;
                        boolean lastWasOutlier = false;
                        if (frameCount != 0) {
                            boolean[] outlierFlags = filterWindow.outlierFlags;
                            // outlierFlags is a ring of 15 entries; for frameCount 17 the index is
                            // 16 % 15 = 1, the flag of the latest frame.
                            int i = (int) ((frameCount - 1) % 15);
                            lastWasOutlier = outlierFlags[i];
                        }

                        if (lastWasOutlier) {
                            durationFilter.candidate.reset();
                            durationFilter.candidate.add(lastTimestamp);
                        }
                    } else {
                        durationFilter.candidate.reset();
                        durationFilter.candidate.add(lastTimestamp);
                    }

                    durationFilter.candidateActive = true;
                    durationFilter.candidate.add(scaledPositionUs);
                }
            }

            if (durationFilter.candidateActive) {
                SlidingWindowFilter.FilterWindow candidateWindow = durationFilter.candidate;
                // A synced candidate is promoted by swapping the two windows, so the old current
                // window is reused as the next candidate.
                if (candidateWindow.isSynced()) {
                    SlidingWindowFilter.FilterWindow previousWindow = durationFilter.current;
                    durationFilter.current = candidateWindow;
                    durationFilter.candidate = previousWindow;
                    durationFilter.candidateActive = false;
                }
            }

            durationFilter.lastTimestamp = scaledPositionUs;
            // Counts consecutive timestamps for which the current window was still not synced.
            durationFilter.unsyncedCount = durationFilter.current.isSynced() ? 0 : durationFilter.unsyncedCount + 1;

            frameClock.updateMediaFrameRate();
            this.lastSetPositionMs = positionMs;
        }

        // The gap is divided by playbackSpeed; at speed 2.0 a gap of 40,000 becomes 20,000.
        long earlyUs = (long)((double)(positionMs - rendererPositionUs) / (double)this.playbackSpeed);
        if (this.started) {
            // Once started, real time that has passed since the renderer position was sampled also
            // counts against the frame.
            earlyUs -= TimeUtil.msToUs(this.clock.elapsedRealtime()) - rendererPositionElapsedRealtimeUs;
        }

        result.playbackPositionUs = earlyUs;
        boolean forceRelease;
        // The early-release rule is only consulted when no deadline is pending or a seek is
        // pending.
        if (this.pendingDeadline == -9_223_372_036_854_775_807L || this.seekPending) {
            int state = this.playbackState;
            if (state == 0) {
                forceRelease = this.started;
            } else if (state == 1) {
                forceRelease = true;
            } else if (state == 2) {
                forceRelease = rendererPositionUs >= streamStartPositionUs;
            } else if (state == 3) {
                // Both terms come from msToUs of elapsedRealtime, so this is the time passed since
                // start(); state 3 releases only a frame more than 30,000 late when over 100,000
                // has passed.
                long elapsedSinceStartUs = TimeUtil.msToUs(this.clock.elapsedRealtime()) - this.startRealtimeMs;
                forceRelease = this.started
                        && earlyUs < -30_000L
                        && elapsedSinceStartUs > 100_000L;
            } else {
                ThrowUtils.throwIllegalState();
                return 0;
            }
        } else {
            forceRelease = false;
        }

        if (forceRelease) {
            return 0;
        }

        // Smoothing and late checks run only after start() and once the renderer has moved past
        // its first position.
        if (this.started && rendererPositionUs != this.initialPositionUs) {
            long nowNs = this.clock.nanoTime();
            FrameClock frameClock = this.frameClock;
            long releaseTimeNs = result.playbackPositionUs * 1000L + nowNs;
            // Smoothing needs a reference frame from an earlier call and a synced estimate; the
            // estimated duration is the mean of the matching durations, or 0 when none match.
            if (frameClock.pendingLastAdjustedFrameIndex != -1L && frameClock.frameRateEstimator.current.isSynced()) {
                SlidingWindowFilter estimator = frameClock.frameRateEstimator;
                long frameDurationNs;
                if (estimator.current.isSynced()) {
                    SlidingWindowFilter.FilterWindow currentWindow = estimator.current;
                    long matchingCount = currentWindow.matchingCount;
                    frameDurationNs = matchingCount == 0L ? 0L : currentWindow.matchingDurationSum / matchingCount;
                } else {
                    frameDurationNs = -9_223_372_036_854_775_807L;
                }
                // The release time is extrapolated from the reference frame, e.g. reference at
                // 1,000,000,000 for index 10, now index 12, duration 33,333,333, speed 1 gives
                // 1,066,666,666.
                long candidateReleaseTimeNs = frameClock.pendingLastAdjustedReleaseTimeNs
                        + (long) ((frameClock.frameIndex - frameClock.pendingLastAdjustedFrameIndex) * frameDurationNs / frameClock.playbackSpeed);
                // The extrapolation is kept only within 20,000,000 of the measured time; a larger
                // gap drops the reference so smoothing starts over.
                if (Math.abs(releaseTimeNs - candidateReleaseTimeNs) <= 20_000_000L) {
                    releaseTimeNs = candidateReleaseTimeNs;
                } else {
                    frameClock.frameIndex = 0L;
                    frameClock.pendingLastAdjustedFrameIndex = -1L;
                    frameClock.lastAdjustedFrameIndex = -1L;
                }
            }
            frameClock.lastAdjustedFrameIndex = frameClock.frameIndex;
            frameClock.lastAdjustedReleaseTimeNs = releaseTimeNs;
            // Snap the release time to the closest sampled vsync.
            FrameClock.VsyncSampler vsyncSampler = frameClock.vsyncSampler;
            if (vsyncSampler != null && frameClock.vsyncDurationNs != -9_223_372_036_854_775_807L) {
                long sampledVsyncTimeNs = vsyncSampler.sampledVsyncTimeNs;
                if (sampledVsyncTimeNs != -9_223_372_036_854_775_807L) {
                    long vsyncDurationNs = frameClock.vsyncDurationNs;
                    // For example, with sampled vsync 1000, period 100 and release 1250, the
                    // release lands between 1200 and 1300. It is 50 from each, and a tie picks the
                    // earlier 1200, from which vsyncOffsetNs is subtracted.
                    long snappedAfterNs = (releaseTimeNs - sampledVsyncTimeNs) / vsyncDurationNs * vsyncDurationNs + sampledVsyncTimeNs;
                    long snappedBeforeNs;
                    if (releaseTimeNs <= snappedAfterNs) {
                        snappedBeforeNs = snappedAfterNs - vsyncDurationNs;
                    } else {
                        snappedBeforeNs = snappedAfterNs;
                        snappedAfterNs = vsyncDurationNs + snappedAfterNs;
                    }
                    releaseTimeNs = (snappedAfterNs - releaseTimeNs >= releaseTimeNs - snappedBeforeNs ? snappedBeforeNs : snappedAfterNs) - frameClock.vsyncOffsetNs;
                }
            }

            result.frameTimeUs = releaseTimeNs;
            // The early amount is recomputed from the adjusted release time, so the late checks
            // below use the snapped value.
            long playbackPositionUs = result.playbackPositionUs = (releaseTimeNs - nowNs) / 1000L;
            // Frames lost while a deadline is pending, with no seek, are counted as skipped rather
            // than dropped.
            boolean treatDroppedAsSkipped = this.pendingDeadline != -9_223_372_036_854_775_807L && !this.seekPending;
            CodecVideoRenderer renderer = this.player;
            // A frame more than 500,000 late, unless rebuffering, skips the source stream forward
            // to the renderer position. Only a skip that actually removes input resets the codec
            // and sink and returns 4; otherwise the late checks below still run.
            if (playbackPositionUs < -500_000L && !isRebuffering) {
                MediaSampleStream stream = renderer.stream;
                int droppedCount = stream.skip(rendererPositionUs - renderer.streamOffsetUs);
                if (droppedCount != 0) {
                    RenderCounters counters = renderer.counters;
                    if (treatDroppedAsSkipped) {
                        counters.skippedInputs += droppedCount;
                        counters.skippedOutputs += renderer.buffersInCodecCount;
                    } else {
                        counters.droppedToKeyframe++;
                        renderer.updateDroppedCounts(droppedCount, renderer.buffersInCodecCount);
                    }

                    if (renderer.flushOrReleaseCodec()) {
                        renderer.maybeInitCodec();
                    }

                    VideoPipeline.Sink sink = renderer.sink;
                    if (sink != null) {
                        sink.flush(false);
                    }

                    return 4;
                }
            }

            long lateUs = result.playbackPositionUs;
            // Late by more than 30,000 without rebuffering returns 3 under the skipped rule and 2
            // otherwise; up to 50,000 early returns 1.
            if (lateUs < -30_000L && !isRebuffering) {
                if (treatDroppedAsSkipped) {
                    return 3;
                }
                return 2;
            }

            if (lateUs <= 50_000L) {
                return 1;
            }
        }

        return 5;
    }

    /**
     * Returns true and clears the deadline at once when dropping is allowed in state 3. Otherwise
     * it returns true only until elapsedRealtime reaches pendingDeadline, then clears it and
     * returns false.
     */
    public final boolean shouldWaitForDeadline(boolean dropIfDeadlineExceeded) {
        if (dropIfDeadlineExceeded && this.playbackState == 3) {
            this.pendingDeadline = -9_223_372_036_854_775_807L;
            return true;
        }

        if (this.pendingDeadline != -9_223_372_036_854_775_807L) {
            if (this.clock.elapsedRealtime() < this.pendingDeadline) {
                return true;
            }

            this.pendingDeadline = -9_223_372_036_854_775_807L;
            return false;
        }

        return false;
    }

    /**
     * Keeps the smaller value, so this can only lower the state; from 3, capping at 1 gives 1, and
     * a later cap at 2 leaves 1.
     */
    public final void capPlaybackState(int playbackState) {
        this.playbackState = Math.min(this.playbackState, playbackState);
    }

    /**
     * Frame counters are reset so that smoothing does not reuse a reference from before the start;
     * the display helper, when present, is registered and its current refresh rate is read.
     */
    public final void start() {
        this.started = true;
        this.startRealtimeMs = TimeUtil.msToUs(this.clock.elapsedRealtime());
        FrameClock frameClock = this.frameClock;
        frameClock.started = true;
        frameClock.frameIndex = 0L;
        frameClock.pendingLastAdjustedFrameIndex = -1L;
        frameClock.lastAdjustedFrameIndex = -1L;
        FrameClock.DisplayHelper displayHelper = frameClock.displayHelper;
        if (displayHelper != null) {
            DisplayManager displayManager = displayHelper.displayManager;
            FrameClock.VsyncSampler vsyncSampler = frameClock.vsyncSampler;
            vsyncSampler.handler.sendEmptyMessage(2);
            displayManager.registerDisplayListener(displayHelper, TimeUtil.createHandler(null));
            FrameClock.updateDisplayRefreshRate(displayHelper.this$0, displayManager.getDisplay(0));
        }
        frameClock.updatePlaybackFrameRate(false);
    }

    /**
     * Clears any pending deadline and reverses the display registration and frame rate that
     * start() set up.
     */
    public final void stop() {
        this.started = false;
        this.pendingDeadline = -9_223_372_036_854_775_807L;
        FrameClock frameClock = this.frameClock;
        frameClock.started = false;
        FrameClock.DisplayHelper displayHelper = frameClock.displayHelper;
        if (displayHelper != null) {
            displayHelper.displayManager.unregisterDisplayListener(displayHelper);
            FrameClock.VsyncSampler vsyncSampler = frameClock.vsyncSampler;
            vsyncSampler.handler.sendEmptyMessage(3);
        }
        frameClock.clearFrameRate();
    }

    /**
     * Both frame estimator windows and the last timestamp are cleared, so the frame rate estimate
     * is rebuilt from the timestamps that come after the speed change.
     */
    public final void setPlaybackSpeed(float speed) {
        FrameClock frameClock = this.frameClock;
        this.playbackSpeed = speed;
        frameClock.playbackSpeed = speed;
        SlidingWindowFilter durationFilter = frameClock.frameRateEstimator;
        durationFilter.current.reset();
        durationFilter.candidate.reset();
        durationFilter.candidateActive = false;
        durationFilter.lastTimestamp = -9_223_372_036_854_775_807L;
        durationFilter.unsyncedCount = 0;
        frameClock.updateMediaFrameRate();
    }

    /**
     * Output of computeSyncStatus: both fields are reset to the sentinel on each call, and
     * frameTimeUs is set only when the smoothing path runs.
     */
    public static final class TimeResult {
        public long playbackPositionUs = -9_223_372_036_854_775_807L;
        public long frameTimeUs = -9_223_372_036_854_775_807L;
    }
}
