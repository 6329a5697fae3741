/*
 * Runs one of ten jobs on its payload, chosen by the kind code given at construction. The jobs
 * are: delivering a deferred call, firing an owner callback, polling a video preload, marking an
 * ad web view ready, loading a WebView profile, completing a one-shot completer, logging a
 * topics-signal failure, setting an ad state, handling a timeout, and delivering a player message.
 * The payload's runtime type must match the kind, or the cast throws ClassCastException. Kind 2
 * posts a new instance of itself with a delay, so the preload check repeats until it finishes,
 * fails or finds the cache stopped.
 */
package unnamed;

import android.os.SystemClock;

import androidx.webkit.ProfileStore;

import com.google.android.gms.internal.ads.zziw;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

public final class DispatchRunnable4 implements Runnable {
    /**
     * Selects the job in run(). Values 0 to 8 have their own case, and any other value is treated
     * as a pending player message.
     */
    public final int kind;
    /**
     * The object the job acts on. Its required type depends on kind.
     */
    public final Object payload;

    public DispatchRunnable4(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                DeferredCall deferredCall = (DeferredCall) this.payload;
                // Hands the call the argument stored in it.
                deferredCall.deliver(deferredCall.argument);
                break;
            }
            case 1: {
                OwnerCallback callback = ((CallbackOwner) this.payload).callback;
                // The callback is optional. When it is null, this job does nothing.
                if (callback != null) {
                    callback.onTriggered();
                }
                break;
            }
            case 2: {
                // One poll of a video preload. Under the cache's lock it checks timeout, abort and
                // player state and reports buffered progress when it moved. It then either
                // finishes by removing the cache listener or schedules the next poll.
                VideoStreamPreloadCache cache = (VideoStreamPreloadCache) this.payload;
                String cacheKey = VideoStreamPreloadCache.cacheKeyFor(cache.url);
                // The failure category sent with any exception. Each check below sets it just
                // before throwing, so an unexpected exception is reported as "error".
                String reason = "error";
                FlagContext flags;
                // Leaving reschedule by break skips cleanup and schedules another poll. Leaving
                // finish by break, finishing the catch, or running off the end of the synchronized
                // block runs the listener cleanup and returns.
                reschedule:
                {
                    finish:
                    {
                        try {
                            LongFlag timeoutFlag = ExperimentFlags.preloadTimeoutSeconds;
                            flags = FlagContext.instance;
                            // The flag is in seconds; for example, 30 becomes a 30000 ms limit.
                            long timeoutMs = (Long) flags.reader.get(timeoutFlag) * 1000L;
                            IntFlag minBytesFlag = ExperimentFlags.preloadMinBytes;
                            // The number of transferred bytes at which buffering counts as enough
                            // to stop polling.
                            long minBytes = ((Integer) flags.reader.get(minBytesFlag)).intValue();
                            BooleanFlag extendedFlag = ExperimentFlags.reportExtendedProgress;
                            // When set, progress reports carry the transfer counters. Otherwise
                            // those fields are sent as -1.
                            boolean booleanValue = (Boolean) flags.reader.get(extendedFlag);
                            synchronized (cache) {
                                ServiceContainer.INSTANCE.clockSource.getClass();
                                // Measured from cache.startTimeMs. For example, a preload started
                                // 31000 ms ago with a 30000 ms limit throws with reason
                                // downloadTimeout.
                                if (System.currentTimeMillis() - cache.startTimeMs > timeoutMs) {
                                    reason = "downloadTimeout";
                                    throw new IOException("Timeout reached. Limit: " + timeoutMs + " ms");
                                }
                                if (cache.abortRequested) {
                                    reason = "externalAbort";
                                    throw new IOException("Abort requested before buffering finished. ");
                                }
                                // A stopped cache skips every check below and goes straight to
                                // cleanup without reporting.
                                if (!cache.stopped) {
                                    ExoPlayerHandle player = cache.playerWrapper.w;
                                    // A null player is reported as exoPlayerReleased.
                                    if (player == null) {
                                        reason = "exoPlayerReleased";
                                        throw new IOException("ExoPlayer was released during preloading.");
                                    }
                                    long duration = player.getDuration();
                                    // A duration of 0 or less is treated as not known yet. Nothing
                                    // is reported, and the preload is polled again.
                                    if (duration > 0L) {
                                        long position = cache.playerWrapper.w.getBufferedPosition();
                                        // Progress is posted to the UI thread only when the
                                        // buffered position changed since the last report, so an
                                        // unchanged position produces no report.
                                        if (position != cache.lastReportedPosition) {
                                            boolean started = position > 0L;
                                            String url = cache.url;
                                            long transferred;
                                            if (booleanValue) {
                                                com.google.android.gms.internal.ads.u4 wrapper = cache.playerWrapper;
                                                // Reads 0 when the wrapper's d0 transfer is
                                                // completed, and V otherwise.
                                                transferred = wrapper.d0 != null && wrapper.d0.completed ? 0L : wrapper.V;
                                            } else {
                                                transferred = -1L;
                                            }
                                            long p = booleanValue ? cache.playerWrapper.p() : -1L;
                                            long q = booleanValue ? cache.playerWrapper.q() : -1L;
                                            int primary = PlayerCounters.primaryCount.get();
                                            int secondary = PlayerCounters.secondaryCount.get();
                                            UiThread.handler.post(new ProgressReportTask(cache, url, cacheKey, position, duration,
                                                    transferred, p, q, started, primary, secondary));
                                            cache.lastReportedPosition = position;
                                        }
                                        // Fully buffered, so completion is posted and polling
                                        // stops.
                                        if (position >= duration) {
                                            String url = cache.url;
                                            UiThread.handler.post(new PreloadCompleteTask(cache, url, cacheKey, duration));
                                            break finish;
                                        }
                                        // Enough bytes plus some buffered position also ends
                                        // polling, but without a completion report. For example,
                                        // minBytes 100000, V 150000 and position 2000 finishes
                                        // here.
                                        if (cache.playerWrapper.V >= minBytes && position > 0L) {
                                            break finish;
                                        }
                                    }
                                    // The duration is known but the preload is neither complete
                                    // nor has enough data, so it is polled again.
                                    break reschedule;
                                }
                            }
                        } catch (Exception e) {
                            // Any failure, including the throws above, releases the cache and
                            // reports the reason set before the throw together with a detail
                            // string.
                            String url = cache.url;
                            String message = e.getMessage();
                            AdsLog.warn("Failed to preload url " + url + " Exception: " + message);
                            ServiceContainer.INSTANCE.session.logException("VideoStreamExoPlayerCache.preload", e);
                            cache.release();
                            String detail = VideoStreamPreloadCache.describeError(reason, e);
                            cache.notifyError(cache.url, cacheKey, reason, detail);
                        }
                    }
                    // Reached on finish, after an error, or when stopped. The cache's listener is
                    // unregistered, and no further poll is scheduled.
                    CacheListenerRegistry registry = ServiceContainer.INSTANCE.validator;
                    CacheListener listener = cache.listener;
                    registry.listeners.remove(listener);
                    return;
                }
                // still buffering: poll again later
                LongFlag intervalFlag = ExperimentFlags.preloadPollIntervalMs;
                // Delay in ms before the next poll. flags is always assigned here, because
                // reschedule can only be left after the flag reads.
                long interval = (Long) flags.reader.get(intervalFlag);
                // Each poll is a separate kind-2 task with the same cache, posted to the main
                // handler.
                MainThreadUtil.handler.postDelayed(new DispatchRunnable4(2, cache), interval);
                break;
            }
            case 3: {
                AdWebViewClient client = ((AdWebViewTask) this.payload).client;
                ReadinessGate gate = client.webView.readinessGate;
                // Marks the gate ready. If a firing was pending, it runs now.
                gate.ready = true;
                if (gate.pending) {
                    gate.fire();
                }
                com.google.android.gms.ads.internal.overlay.b overlay = client.webView.getAdOverlay();
                // If an overlay exists, its i view is removed from U and e5(true) is called on it.
                if (overlay != null) {
                    overlay.U.removeView(overlay.i);
                    overlay.e5(true);
                }
                break;
            }
            case 4: {
                WebViewProfileLoader loader = (WebViewProfileLoader) this.payload;
                AdEventReporter reporter = loader.reporter;
                ServiceContainer.INSTANCE.clockSource.getClass();
                // Start time for the profile-load latency measurement.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                WebViewProfileHolder holder = loader.profileHolder;
                holder.getClass();
                // Profiles are loaded only when the WebView supports MULTI_PROFILE. Otherwise only
                // a debug message is logged.
                if (WebViewFeatureSupport.isSupported("MULTI_PROFILE")) {
                    ProfileStore store = null;
                    try {
                        if (false) {
                            throw (ClassNotFoundException) null;
                        }
                        // getInstance is called by reflection. If that fails, the same method is
                        // tried on the ProfileStore$-CC class, and if that also fails store stays
                        // null.
                        store = (ProfileStore) ProfileStore.class.getDeclaredMethod("getInstance", null)
                                .invoke(null, null);
                    } catch (ClassNotFoundException | NoSuchMethodException | InvocationTargetException | IllegalStateException | IllegalAccessException | ClassCastException e) {
                        AdsLog.debug("Unable to get ProfileStore instance: ".concat(String.valueOf(e.getMessage())));
                        try {
                            store = (ProfileStore) Class.forName("androidx.webkit.ProfileStore$-CC")
                                    .getDeclaredMethod("getInstance", null).invoke(null, null);
                        } catch (ClassNotFoundException | NoSuchMethodException | InvocationTargetException | IllegalStateException | IllegalAccessException | ClassCastException inner) {
                            AdsLog.debug("Unable to get ProfileStore instance: ".concat(String.valueOf(inner.getMessage())));
                        }
                    }
                    if (store != null) {
                        // Gets or creates the named profile and keeps it in the holder.
                        holder.profile = store.getOrCreateProfile("GMA_WEBVIEW_PROFILE");
                        BooleanFlag latencyFlag = ExperimentFlags.reportProfileLatency;
                        if ((Boolean) FlagContext.instance.reader.get(latencyFlag)) {
                            ServiceContainer.INSTANCE.clockSource.getClass();
                            // Milliseconds since entry; for example, an elapsed realtime of 1200
                            // at entry and 1245 now reports "45".
                            long loadTime = SystemClock.elapsedRealtime() - elapsedRealtime;
                            AdEvent event = reporter.newEvent();
                            event.put("action", "webview_p_l");
                            event.put("webview_p_l", Long.toString(loadTime));
                            event.send();
                        }
                    } else {
                        // No store instance. A warning is logged, and a failure event is sent when
                        // latency reporting is on.
                        AdsLog.warn("WebViewCompat failure: No instance");
                        BooleanFlag latencyFlag = ExperimentFlags.reportProfileLatency;
                        if ((Boolean) FlagContext.instance.reader.get(latencyFlag)) {
                            AdEvent event = reporter.newEvent();
                            event.put("action", "webview_p_f");
                            event.put("webview_p_f", "No instance");
                            event.send();
                        }
                    }
                } else {
                    AdsLog.debug("WebViewFeature.MULTI_PROFILE is not supported");
                }
                break;
            }
            case 5: {
                OneShotCompleter completer = (OneShotCompleter) this.payload;
                // Completes at most once under the completer's lock. Later runs see done and do
                // nothing.
                synchronized (completer.lock) {
                    if (!completer.done) {
                        completer.done = true;
                        completer.complete();
                    }
                }
                break;
            }
            case 6: {
                BooleanFlag unsampledFlag = ExperimentFlags.topicsErrorsUnsampled;
                // When the flag is set, the throwable goes to the unsampled log with its own tag.
                // Otherwise it goes through logException.
                boolean unsampled = (Boolean) FlagContext.instance.reader.get(unsampledFlag);
                Throwable th = (Throwable) this.payload;
                if (unsampled) {
                    ServiceContainer.INSTANCE.session.logExceptionUnsampled("TopicsSignalUnsampled.fetchTopicsSignal", th);
                } else {
                    ServiceContainer.INSTANCE.session.logException("TopicsSignal.fetchTopicsSignal", th);
                }
                break;
            }
            case 7:
                ((AdStateHolder) this.payload).setState(5);
                break;
            case 8:
                ((TimeoutHandler) this.payload).onTimeout();
                break;
            default: {
                // Every kind outside 0 to 8, negatives included, lands here and must carry a
                // PendingMessage.
                PendingMessage message = (PendingMessage) this.payload;
                try {
                    // Acquiring and releasing the message's monitor makes writes made under that
                    // lock visible to this thread before delivery.
                    synchronized (message) {
                    }
                    try {
                        message.target.handleMessage(message.messageType, message.messagePayload);
                    } finally {
                        // The message is marked processed even when the handler throws.
                        message.markProcessed(true);
                    }
                } catch (zziw e) {
                    // Only zziw is caught here, logged and passed to ErrorPropagation.propagate.
                    // Other exceptions leave run().
                    ExoLog.error(e, "ExoPlayerImplInternal", "Unexpected error delivering message on external thread.");
                    ErrorPropagation.propagate(e);
                }
                break;
            }
        }
    }
}
