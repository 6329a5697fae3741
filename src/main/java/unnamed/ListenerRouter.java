/*
 * Receives stage callbacks for ad tasks and routes them according to a mode fixed by the
 * constructor. In mode 0 a known stage's state change, load or failure records the matching event
 * from that stage's StageEvents. In mode 1, and only while the render timing flag is on, a
 * RENDERER state change stores the renderer start time. A preloaded-loader or server-transaction
 * state change stores the loader start time and posts a report task. A RENDERER load or failure
 * stores the time elapsed since the renderer started. Mode 1 reads all times from
 * SystemClock.elapsedRealtime.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.gms.internal.ads.zzfno;

import java.util.Map;

public final class ListenerRouter implements TaskStageListener {
    // 0: forwards stage events to an EventRecorder, 1: records renderer and loader timings
    public final int mode;
    /**
     * Holds a Map in mode 0 and a RenderTimingTracker in mode 1. Each callback casts it according
     * to mode.
     */
    public final Object target;
    /**
     * Holds an EventRecorder in mode 0 and a RenderTimingReporter in mode 1.
     */
    public final Object source;

    public ListenerRouter(RenderTimingTracker target, RenderTimingReporter source) {
        this.mode = 1;
        this.target = target;
        this.source = source;
    }

    /**
     * The recorder comes first here but is stored in source, and the map is stored in target.
     */
    public ListenerRouter(EventRecorder source, Map target) {
        this.mode = 0;
        this.target = target;
        this.source = source;
    }

    private final void logError(String message) {
    }

    private final void logWarning(String message) {
    }

    @Override
    public final void onTick(String name) {
        int mode = this.mode;
    }

    @Override
    public final void onFailure(zzfno stage, String name, Throwable error) {
        switch (this.mode) {
            case 0:
                Map map = (Map) this.target;
                // Stages missing from the map are ignored.
                if (map.containsKey(stage)) {
                    ((EventRecorder) this.source).record(((StageEvents) map.get(stage)).failureEvent);
                    return;
                }
                return;
            default:
                BooleanFlag booleanFlag = FlagKeys.RENDER_TIMING_ENABLED;
                // The flag is read on every callback, so switching it takes effect without
                // rebuilding the router.
                if (((Boolean) FlagProvider.instance.flags.read(booleanFlag)).booleanValue()) {
                    if (zzfno.RENDERER == stage) {
                        RenderTimingTracker tracker = (RenderTimingTracker) this.target;
                        // A start time of 0 means no renderer start has been stored, so no latency
                        // is written. Otherwise, a start of 1000 ms and a current time of 1250 ms
                        // give a latency of 250 ms.
                        if (tracker.getRendererStartTime() != 0) {
                            // Only forces a null check on the shared clock. The time itself comes
                            // from SystemClock.
                            AdsServices.instance.clock.getClass();
                            long elapsedRealtime = SystemClock.elapsedRealtime() - tracker.getRendererStartTime();
                            // The tracker's monitor is taken outside the latency lock. Code that
                            // took these two locks in the other order could deadlock with this.
                            synchronized (tracker) {
                                synchronized (tracker.rendererLatencyLock) {
                                    tracker.rendererLatency = elapsedRealtime;
                                }
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onStateChanged(zzfno stage, String name) {
        switch (this.mode) {
            case 0:
                Map map = (Map) this.target;
                if (map.containsKey(stage)) {
                    ((EventRecorder) this.source).record(((StageEvents) map.get(stage)).stateChangedEvent);
                    return;
                }
                return;
            default:
                BooleanFlag booleanFlag = FlagKeys.RENDER_TIMING_ENABLED;
                if (((Boolean) FlagProvider.instance.flags.read(booleanFlag)).booleanValue()) {
                    if (zzfno.RENDERER == stage) {
                        RenderTimingTracker tracker = (RenderTimingTracker) this.target;
                        AdsServices.instance.clock.getClass();
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        synchronized (tracker) {
                            synchronized (tracker.rendererStartLock) {
                                tracker.rendererStartTime = elapsedRealtime;
                            }
                        }
                        return;
                    } else if (zzfno.PRELOADED_LOADER == stage || zzfno.SERVER_TRANSACTION == stage) {
                        RenderTimingTracker tracker = (RenderTimingTracker) this.target;
                        AdsServices.instance.clock.getClass();
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        synchronized (tracker) {
                            synchronized (tracker.loaderStartLock) {
                                tracker.loaderStartTime = elapsedRealtime;
                            }
                        }
                        ScheduledReporter reporter = (RenderTimingReporter) this.source;
                        // The start time is read back from the tracker and handed to a task posted
                        // on the reporter's executor.
                        long loaderStartTime = tracker.getLoaderStartTime();
                        TimingReportTask task = new TimingReportTask(reporter, loaderStartTime);
                        ((ServiceHandle) reporter.executor).post(task);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }

    @Override
    public final void onLoaded(zzfno stage, String name) {
        switch (this.mode) {
            case 0:
                Map map = (Map) this.target;
                if (map.containsKey(stage)) {
                    ((EventRecorder) this.source).record(((StageEvents) map.get(stage)).loadedEvent);
                    return;
                }
                return;
            default:
                BooleanFlag booleanFlag = FlagKeys.RENDER_TIMING_ENABLED;
                // Matches the mode 1 path of onFailure, so whichever of load or failure arrives
                // last sets the renderer latency.
                if (((Boolean) FlagProvider.instance.flags.read(booleanFlag)).booleanValue()) {
                    if (zzfno.RENDERER == stage) {
                        RenderTimingTracker tracker = (RenderTimingTracker) this.target;
                        if (tracker.getRendererStartTime() != 0) {
                            AdsServices.instance.clock.getClass();
                            long elapsedRealtime = SystemClock.elapsedRealtime() - tracker.getRendererStartTime();
                            synchronized (tracker) {
                                synchronized (tracker.rendererLatencyLock) {
                                    tracker.rendererLatency = elapsedRealtime;
                                }
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
