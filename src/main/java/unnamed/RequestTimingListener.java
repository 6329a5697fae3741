/*
 * Records an ad's load, impression, open and close times, plus failure and event counts, into a
 * shared AdTimingTracker and its AdTimingStats. onLoadRequested stamps loadRequestTime. The
 * loaded, impression, open and close events are timed only after that, because -1 marks an unset
 * time. Failures and impressions are counted unconditionally. Where several locks are taken, the
 * order is always tracker, then stats, then counters. Callbacks for video, mute, visibility,
 * reward, rendering and response info do nothing.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbzu;

import java.util.LinkedList;

public final class RequestTimingListener implements AdListenerInterface, Clearable, AdClickListener, AdImpressionListener, AdLoadListener, AdRequestListener
{
    public final SessionKey2 clock;
    public final AdTimingTracker timingTracker;
    
    public RequestTimingListener(final SessionKey2 clock, final AdTimingTracker timingTracker) {
        this.clock = clock;
        this.timingTracker = timingTracker;
    }
    
    @Override
    public final void onAdFailedToLoad(final com.google.android.gms.internal.ads.a3 error) {
        final AdTimingTracker timingTracker = this.timingTracker;
        synchronized (timingTracker.lock) {
            final AdTimingStats stats = timingTracker.stats;
            synchronized (stats.lock) {
                stats.counters.recordFailure();
            }
        }
    }
    
    @Override
    public final void clear() {
        // Treated as an ad opening. A new AdOpenEvent is stamped with its source's clock and
        // appended. Both the tracker's and the counters' open counts are incremented, and stats
        // are refreshed while the tracker lock is still held.
        final AdTimingTracker timingTracker = this.timingTracker;
        synchronized (timingTracker.lock) {
            // -1 means no load has been requested yet
            if (timingTracker.loadRequestTime != -1L) {
                final AdOpenEvent event = new AdOpenEvent(timingTracker);
                event.startTime = event.source.clock.now();
                timingTracker.openEvents.add(event);
                timingTracker.openCount += 1L;
                final AdTimingStats stats = timingTracker.stats;
                synchronized (stats.lock) {
                    final AdEventCounters counters = stats.counters;
                    synchronized (counters.lock) {
                        counters.openCount++;
                    }
                }
                stats.update(timingTracker);
            }
        }
    }
    
    @Override
    public final void onAdImpression() {
        // The impression time is set only on the first impression after a load request. The
        // impression counter is incremented on every call, even before any load.
        final AdTimingTracker timingTracker = this.timingTracker;
        synchronized (timingTracker.lock) {
            if (timingTracker.loadRequestTime != -1L && timingTracker.impressionTime == -1L) {
                timingTracker.impressionTime = timingTracker.clock.now();
                timingTracker.stats.update(timingTracker);
            }
            final AdTimingStats stats = timingTracker.stats;
            synchronized (stats.lock) {
                final AdEventCounters counters = stats.counters;
                synchronized (counters.lock) {
                    counters.impressionCount++;
                }
            }
        }
    }
    
    @Override
    public final void onAdLeftApplication() {}
    
    @Override
    public final void onVideoStarted() {}
    
    @Override
    public final void onVideoCompleted() {}
    
    @Override
    public final void onAdLoaded() {
        final AdTimingTracker timingTracker = this.timingTracker;
        synchronized (timingTracker.lock) {
            if (timingTracker.loadRequestTime != -1L) {
                timingTracker.loadedTime = timingTracker.clock.now();
            }
        }
    }
    
    @Override
    public final void onRewarded(final AdReward reward, final String key, final String value) {}
    
    @Override
    public final void onLoadRequested(final AdRequestInfo request) {
        final SessionKey2 clock = this.clock;
        final AdTimingTracker timingTracker = this.timingTracker;
        // The clock is read before the lock is taken. A reading of -1 is still stored, which puts
        // the tracker back into its no-load state, but stats are refreshed only for a real time.
        final long now = clock.now();
        synchronized (timingTracker.lock) {
            timingTracker.loadRequestTime = now;
            if (now != -1L) {
                timingTracker.stats.update(timingTracker);
            }
        }
    }
    
    @Override
    public final void onAdClosed() {
        // Only the most recent open event is closed, and only once. Example: an open at 100 and a
        // close at 250 give that event endTime 250. A second close finds endTime already set and
        // changes nothing, and a close with no open event does nothing.
        final AdTimingTracker timingTracker = this.timingTracker;
        synchronized (timingTracker.lock) {
            if (timingTracker.loadRequestTime != -1L) {
                final LinkedList openEvents = timingTracker.openEvents;
                if (!openEvents.isEmpty()) {
                    final AdOpenEvent last = (AdOpenEvent) openEvents.getLast();
                    if (last.endTime == -1L) {
                        last.endTime = last.source.clock.now();
                        timingTracker.stats.update(timingTracker);
                    }
                }
            }
        }
    }
    
    @Override
    public final void onVideoPaused() {}
    
    @Override
    public final void onMuteChanged(final boolean muted) {}
    
    @Override
    public final void onAdFailedToShow(final com.google.android.gms.internal.ads.a3 error) {
        final AdTimingTracker timingTracker = this.timingTracker;
        synchronized (timingTracker.lock) {
            final AdTimingStats stats = timingTracker.stats;
            synchronized (stats.lock) {
                stats.counters.recordFailure();
            }
        }
    }
    
    @Override
    public final void onVideoResumed() {}
    
    @Override
    public final void onVisibilityChanged(final boolean visible) {}
    
    @Override
    public final void onAdRenderFailed(final com.google.android.gms.internal.ads.a3 error) {}
    
    @Override
    public final void onAdResponseInfo(final zzbzu zzbzu) {}
}
