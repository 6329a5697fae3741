/*
 * Decides, for each decoded video frame, whether to render it at once, schedule it, skip or drop
 * it, or wait, and computes the target release time. It tracks whether playback has started,
 * whether a surface is present, the first frame position, a release state from 0 to 3 and the
 * playback speed. Each new input timestamp feeds a VideoFrameSmoother, whose frame-rate model and
 * previous anchor keep release times on a steady cadence; the time is then snapped to the
 * display's vsync grid. The setters change this state, and getReleaseAction is called once per
 * frame.
 */
package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.view.Choreographer;
import android.view.Surface;

import com.google.android.gms.internal.ads.zziw;

public final class VideoFrameReleaser {
   public boolean started;
   public long startTimeMs;
   public boolean ignoreDeadline;
   /**
    * Compared directly against clock.elapsedRealtime() in shouldIgnoreRelease.
    */
   public long earliestReleaseTimeUs;
   public Clock clock;
   public boolean droppedLastFrame;
   /**
    * Playback position of the first frame after start. State 3 and the smoothing step use it to
    * treat that first frame differently.
    */
   public long firstFrameTimeUs;
   public float playbackSpeed;
   public final com.google.android.gms.internal.ads.e videoSink;
   /**
    * Ranges over 0 to 3. setSurface caps it at 1, and setFrameRateStrategy sets it.
    * getReleaseAction reads it to decide when a frame may render immediately.
    */
   public int releaseState;
   public final VideoFrameSmoother releaseTimeSmoother;
   public boolean hasSurface;
   public long lastInputTimeUs;

   public VideoFrameReleaser(Context context, com.google.android.gms.internal.ads.e videoSink) {
      super();
      this.videoSink = videoSink;
      this.releaseTimeSmoother = new VideoFrameSmoother(context);
      this.releaseState = 0;
      // -9223372036854775807 is the unset marker for these three times, and every check compares
      // against it directly.
      this.firstFrameTimeUs = -9223372036854775807L;
      this.lastInputTimeUs = -9223372036854775807L;
      this.earliestReleaseTimeUs = -9223372036854775807L;
      this.playbackSpeed = 1.0F;
      this.clock = Clock.DEFAULT;
   }

   public final void setFrameRateStrategy(int mode) {
      int state;
      if(mode != 0) {
         if(mode != 1) {
            // Mode 0 sets state 1 and mode 1 sets state 0. Any other mode lowers the state to at
            // most 2 and leaves 0 and 1 as they are; e.g. state 3 becomes 2. The smoother is reset
            // in every case.
            state = Math.min(this.releaseState, 2);
         } else {
            state = 0;
         }
      } else {
         state = 1;
      }

      this.releaseState = state;
      this.releaseTimeSmoother.reset();
   }

   public final void enable() {
      this.started = true;
      // This field holds the start time after msToUs, and state 3 subtracts it from a value
      // converted the same way.
      this.startTimeMs = MediaUtil.msToUs(this.clock.elapsedRealtime());
      VideoFrameSmoother smoother = this.releaseTimeSmoother;
      smoother.isStarted = true;
      smoother.reset();
      // The display service lookup may give null. Then no monitor is created, and release times
      // are not snapped to vsync.
      DisplayManager displayManager = (DisplayManager)smoother.context.getSystemService("display");
      DisplayRefreshRateMonitor monitor = null;
      sampling: {
         if(displayManager != null) {
            Choreographer choreographer;
            // Choreographer.getInstance throws when the calling thread has no Looper. The labelled
            // break leaves monitor null, so playback continues without vsync sampling.
            try {
               choreographer = Choreographer.getInstance();
            } catch (RuntimeException e) {
               MediaLog.warn(e, "VideoFrameReleaseHelper", "Vsync sampling disabled due to platform error");
               break sampling;
            }

            if(Build.VERSION.SDK_INT >= 33) {
               monitor = new VsyncFrameRateListener(choreographer, displayManager);
            } else {
               monitor = new VsyncSamplerLegacy(choreographer, displayManager);
            }
         }
      }

      // Set even when null, replacing any monitor left from an earlier enable.
      smoother.displayRefreshRateMonitor = monitor;
      if(monitor != null) {
         monitor.init();
      }

      smoother.updateFrameRate(false);
   }

   public final void setSurface(Surface surface) {
      boolean hasSurface;
      if(surface != null) {
         hasSurface = true;
      } else {
         hasSurface = false;
      }

      this.hasSurface = hasSurface;
      // Clearing this flag means shouldIgnoreRelease no longer reports true just because a frame
      // was dropped while there was no surface.
      this.droppedLastFrame = false;
      VideoFrameSmoother smoother = this.releaseTimeSmoother;
      // Only a different surface releases the old one and refreshes the frame rate; passing the
      // same surface again skips that step.
      if(smoother.surface != surface) {
         smoother.releaseSurface();
         smoother.surface = surface;
         smoother.updateFrameRate(true);
      }

      // Applied whether or not the surface changed, so states 2 and 3 drop to 1.
      this.releaseState = Math.min(this.releaseState, 1);
   }

   public final void setFrameRateEstimate(float frameRate) {
      VideoFrameSmoother smoother = this.releaseTimeSmoother;
      // The model's two windows, transition flag, last input time and run counter are all wiped,
      // so it rebuilds from the next frames.
      smoother.frameRateEstimate = frameRate;
      FrameRateModel model = smoother.frameRateModel;
      model.recent.clear();
      model.previous.clear();
      model.transitioning = false;
      model.lastInputTimeNs = -9223372036854775807L;
      model.consecutiveCount = 0;
      smoother.resetFrameRate();
   }

   public final boolean shouldIgnoreRelease(boolean rendererReady) {
      // When the renderer is ready and either the state is 3 or a frame was dropped with no
      // surface, any pending deadline is dropped and true is returned.
      if(rendererReady && (this.releaseState == 3 || !this.hasSurface && this.droppedLastFrame)) {
         this.earliestReleaseTimeUs = -9223372036854775807L;
         return true;
      }

      // Otherwise an unset deadline gives false and a future one gives true; a deadline that has
      // passed is cleared and gives false. E.g. with deadline 5000, clock 4000 gives true, and
      // clock 6000 gives false and resets the deadline.
      if(this.earliestReleaseTimeUs == -9223372036854775807L) {
         return false;
      }

      if(this.clock.elapsedRealtime() < this.earliestReleaseTimeUs) {
         return true;
      }

      this.earliestReleaseTimeUs = -9223372036854775807L;
      return false;
   }

   public final int getReleaseAction(long presentationTimeUs, long positionUs, long elapsedRealtimeUs, long outputStreamStartPositionUs, boolean isDecodeOnlyFrame, boolean isLastFrame, ReleaseAction releaseAction) throws zziw {
      // Both outputs start unset so callers can tell when no release time was computed.
      releaseAction.earlyUs = -9223372036854775807L;
      releaseAction.releaseTimeNs = -9223372036854775807L;
      if(this.started && this.firstFrameTimeUs == -9223372036854775807L) {
         this.firstFrameTimeUs = positionUs;
      }

      // Only a new presentation time updates the model, so calling again for the same frame does
      // not count it twice.
      if(this.lastInputTimeUs != presentationTimeUs) {
         VideoFrameSmoother smoother = this.releaseTimeSmoother;
         long anchorInputCount = smoother.anchorInputCount;
         // The current anchor is saved as the previous one before inputCount advances; an
         // anchorInputCount of -1 means no anchor yet.
         if(anchorInputCount != -1L) {
            smoother.prevAnchorInputCount = anchorInputCount;
            smoother.prevAnchorReleaseTimeNs = smoother.anchorReleaseTimeNs;
            smoother.prevAnchorInputTimeUs = smoother.anchorInputTimeUs;
            smoother.prevAdjustmentNs = smoother.adjustmentNs;
         }

         smoother.inputCount += 1L;
         FrameRateModel model = smoother.frameRateModel;
         long inputTimeNs = presentationTimeUs * 1000L;
         model.recent.add(inputTimeNs);
         // If the recent window is full after this frame, any transition ends. Otherwise, from the
         // second frame on, the frame also goes into the previous window as a candidate cadence.
         if(model.recent.isFull()) {
            model.transitioning = false;
         } else if(model.lastInputTimeNs != -9223372036854775807L) {
            if(model.transitioning) {
               FrameRateWindow previous = model.previous;
               // The flags are read as a ring of 15: after 17 frames the latest sits in slot (17 -
               // 1) % 15 = 1, and an empty window counts as unflagged. The candidate is restarted
               // from the last input time when no transition is running or when that flag is set.
               long total = previous.total;
               // flag of the most recently added frame in the candidate window
               if(total == 0L ? false : previous.flags[(int)((total + -1L) % 15L)]) {
                  model.previous.clear();
                  model.previous.add(model.lastInputTimeNs);
               }
            } else {
               model.previous.clear();
               model.previous.add(model.lastInputTimeNs);
            }

            model.transitioning = true;
            model.previous.add(inputTimeNs);
         }

         // A full candidate window is swapped in as the recent window, and the old recent window
         // is reused as the next candidate.
         if(model.transitioning && model.previous.isFull()) {
            FrameRateWindow recent = model.recent;
            model.recent = model.previous;
            model.previous = recent;
            model.transitioning = false;
         }

         model.lastInputTimeNs = inputTimeNs;
         // Counts up by one for each new frame while the recent window is not full, and returns to
         // 0 once it is.
         model.consecutiveCount = model.recent.isFull() ? 0 : model.consecutiveCount + 1;
         smoother.resetFrameRate();
         this.lastInputTimeUs = presentationTimeUs;
      }

      // How far ahead the frame is relative to the position, divided by speed. While started, the
      // wall time passed since elapsedRealtimeUs was sampled is subtracted. E.g. presentation
      // 1,050,000, position 1,000,000 and speed 2.0 give 25,000; 5,000 µs since the sample leaves
      // 20,000.
      long elapsedUs = presentationTimeUs - positionUs;
      double speed = this.playbackSpeed;
      long earlyUs = (long)(elapsedUs / speed);
      if(this.started) {
         earlyUs -= MediaUtil.msToUs(this.clock.elapsedRealtime()) - elapsedRealtimeUs;
      }

      releaseAction.earlyUs = earlyUs;
      // A decode-only frame that is not the last one returns 3 at once, without consulting the
      // surface or the sink.
      if(!isDecodeOnlyFrame || isLastFrame) {
         if(this.hasSurface) {
            // Code 0 is possible only when no deadline is pending or ignoreDeadline is set. State
            // 0 returns 0 once started, state 1 always, and state 2 when the position has reached
            // outputStreamStartPositionUs. State 3 returns 0 when started, past the first frame,
            // over 30 ms late and over 100 ms since start, e.g. earlyUs -40,000 at 150,000 µs. Any
            // other state goes to ThrowUtils.throwIllegalState.
            if(this.earliestReleaseTimeUs == -9223372036854775807L || this.ignoreDeadline) {
               int state = this.releaseState;
               if(state != 0) {
                  if(state == 1) {
                     return 0;
                  }

                  if(state != 2) {
                     if(state != 3) {
                        ThrowUtils.throwIllegalState();
                        return 0;
                     }

                     long sinceStartUs = MediaUtil.msToUs(this.clock.elapsedRealtime()) - this.startTimeMs;
                     if(this.started) {
                        long firstFrameTimeUs = this.firstFrameTimeUs;
                        if(firstFrameTimeUs != -9223372036854775807L && firstFrameTimeUs != positionUs && earlyUs < -30000L && sinceStartUs > 100000L) {
                           return 0;
                        }
                     }
                  } else if(positionUs >= outputStreamStartPositionUs) {
                     return 0;
                  }
               } else if(this.started) {
                  return 0;
               }
            }

            // A scheduled release is computed only while started and after the first frame;
            // otherwise the result is 5.
            if(this.started && positionUs != this.firstFrameTimeUs) {
               long systemTimeNs = this.clock.nanoTime();
               VideoFrameSmoother smoother = this.releaseTimeSmoother;
               // Unsmoothed target: the current time plus earlyUs converted to nanoseconds.
               long releaseTimeNs = releaseAction.earlyUs * 1000L + systemTimeNs;
               // With a previous anchor, the candidate is that anchor plus elapsed content time:
               // frame count times the average matching frame duration when the recent window is
               // full, otherwise the presentation-time difference, divided by speed either way.
               // E.g. 3 frames of 33,333,333 ns at speed 1.0 put it about 100 ms after the
               // previous anchor.
               if(smoother.prevAnchorInputCount != -1L) {
                  FrameRateModel model = smoother.frameRateModel;
                  long elapsedNs;
                  if(model.recent.isFull()) {
                     long frameDurationNs;
                     if(model.recent.isFull()) {
                        FrameRateWindow recent = model.recent;
                        long matchingCount = recent.matchingFrameCount;
                        frameDurationNs = matchingCount == 0L ? 0L : recent.matchingFrameDurationSumNs / matchingCount;
                     } else {
                        frameDurationNs = -9223372036854775807L;
                     }

                     elapsedNs = (long)((smoother.inputCount - smoother.prevAnchorInputCount) * frameDurationNs / smoother.playbackSpeed);
                  } else {
                     elapsedNs = (long)((presentationTimeUs - smoother.prevAnchorInputTimeUs) * 1000L / smoother.playbackSpeed);
                  }

                  long candidateNs = smoother.prevAnchorReleaseTimeNs + elapsedNs;
                  // A candidate more than 20 ms from the raw target resets the smoother and the
                  // raw target is kept; within 20 ms the smoothed candidate is used.
                  if(Math.abs(releaseTimeNs - candidateNs) > 20000000L) {
                     smoother.reset();
                  } else {
                     releaseTimeNs = candidateNs;
                  }
               }

               // The chosen time becomes the anchor for the next frame.
               smoother.anchorInputCount = smoother.inputCount;
               smoother.anchorReleaseTimeNs = releaseTimeNs;
               smoother.anchorInputTimeUs = presentationTimeUs;
               DisplayRefreshRateMonitor monitor = smoother.displayRefreshRateMonitor;
               if(monitor != null) {
                  long vsyncTimeNs = monitor.lastVsyncTimeNs;
                  long vsyncDurationNs = smoother.displayRefreshRateMonitor.vsyncDurationNs;
                  // Snapping needs both a last vsync time and a vsync duration from the monitor.
                  if(vsyncTimeNs != -9223372036854775807L && vsyncDurationNs != -9223372036854775807L) {
                     // snap the release time to the closer of the surrounding vsync instants
                     long nextVsyncNs = (releaseTimeNs - vsyncTimeNs) / vsyncDurationNs * vsyncDurationNs + vsyncTimeNs;
                     long previousVsyncNs;
                     // Integer division rounds the offset down to whole periods. E.g. with vsync
                     // at 0, a period of 16,000,000 and a target of 40,000,000, next starts at
                     // 32,000,000. The target is past that, so previous becomes 32,000,000 and
                     // next 48,000,000.
                     if(releaseTimeNs <= nextVsyncNs) {
                        previousVsyncNs = nextVsyncNs - vsyncDurationNs;
                     } else {
                        previousVsyncNs = nextVsyncNs;
                        nextVsyncNs += vsyncDurationNs;
                     }

                     long halfVsyncNs = vsyncDurationNs / 2L;
                     long untilNextNs = nextVsyncNs - releaseTimeNs;
                     long sincePreviousNs = releaseTimeNs - previousVsyncNs;
                     long difference = Math.abs(untilNextNs - sincePreviousNs);
                     long adjustmentNs;
                     // A target close to the midpoint (gap difference under a quarter period)
                     // reuses the previous bias, or picks a quarter-period bias when there was
                     // none, negated when next is nearer. A difference from a quarter up to half a
                     // period uses no bias, and half a period or more reuses the previous bias.
                     if(difference < halfVsyncNs) {
                        long quarterVsyncNs = vsyncDurationNs / 4L;
                        if(difference < quarterVsyncNs) {
                           adjustmentNs = smoother.prevAdjustmentNs;
                           if(adjustmentNs == 0L) {
                              if(untilNextNs < sincePreviousNs) {
                                 quarterVsyncNs = -quarterVsyncNs;
                              }

                              smoother.adjustmentNs = quarterVsyncNs;
                              adjustmentNs = quarterVsyncNs;
                           } else {
                              smoother.adjustmentNs = adjustmentNs;
                           }
                        } else {
                           adjustmentNs = 0L;
                           smoother.adjustmentNs = adjustmentNs;
                        }
                     } else {
                        adjustmentNs = smoother.prevAdjustmentNs;
                        smoother.adjustmentNs = adjustmentNs;
                     }

                     // Takes previous when the biased gap to next is at least the gap to previous,
                     // then subtracts 80% of a period. Continuing the example: gaps of 8,000,000
                     // each and bias +4,000,000 choose 32,000,000, and 32,000,000 - 12,800,000
                     // gives 19,200,000.
                     releaseTimeNs = (untilNextNs + adjustmentNs >= sincePreviousNs ? previousVsyncNs : nextVsyncNs) - vsyncDurationNs * 80L / 100L;
                  }
               }

               releaseAction.releaseTimeNs = releaseTimeNs;
               // earlyUs is recomputed from the final release time, so the checks below see the
               // smoothing and snapping.
               long adjustedEarlyUs = releaseAction.earlyUs = (releaseTimeNs - systemTimeNs) / 1000L;
               boolean pastDeadline;
               // True only when a deadline is pending and not ignored.
               if(this.earliestReleaseTimeUs != -9223372036854775807L && !this.ignoreDeadline) {
                  pastDeadline = true;
               } else {
                  pastDeadline = false;
               }

               // When the sink's F0 returns true, the result is 4 and the lateness checks below
               // are skipped.
               if(this.videoSink.F0(adjustedEarlyUs, positionUs, isLastFrame, pastDeadline)) {
                  return 4;
               }

               long finalEarlyUs = releaseAction.earlyUs;
               // More than 30 ms late and not the last frame gives 3 when a deadline is pending,
               // else 2. Otherwise, up to 50 ms early gives 1, and anything earlier falls through
               // to 5. E.g. -40,000 gives 2, 20,000 gives 1 and 80,000 gives 5.
               if(finalEarlyUs < -30000L && !isLastFrame) {
                  if(pastDeadline) {
                     return 3;
                  }

                  return 2;
               }

               if(finalEarlyUs <= 50000L) {
                  return 1;
               }
            }

            return 5;
         }

         // Without a surface, F0 is asked with its last flag true, and a true result gives 4.
         // Otherwise, a started frame less than 30 ms early gives 3, and any other frame sets
         // droppedLastFrame and gives 5.
         if(!this.videoSink.F0(earlyUs, positionUs, isLastFrame, true)) {
            if(this.started && releaseAction.earlyUs < 30000L) {
               return 3;
            }

            this.droppedLastFrame = true;
            return 5;
         }

         return 4;
      }

      return 3;
   }

   public final void setPlaybackSpeed(float speed) {
      // Speed must be positive because earlyUs and the elapsed content time are divided by it. An
      // unchanged speed returns early without touching the smoother.
      Assertions.checkArgument(speed > 0.0F);
      if(speed == this.playbackSpeed) {
         return;
      }

      this.playbackSpeed = speed;
      VideoFrameSmoother smoother = this.releaseTimeSmoother;
      smoother.playbackSpeed = speed;
      smoother.updateFrameRate(false);
   }
}
