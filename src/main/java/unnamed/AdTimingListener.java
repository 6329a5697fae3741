/*
 * Turns ad lifecycle callbacks into timestamps on a shared AdTimingState, reading
 * SystemClock.elapsedRealtime and writing under the state's lock. A load start sets loadStartTime
 * and reports. The loaded, impression, open and close callbacks record a time only when that field
 * differs from -1, the not-set value. Opens append a ShowEvent to showEvents and closes stamp the
 * newest one. Failures, opens and impressions also update the tracker's counters. Locks are always
 * taken in the order state, tracker, counters, and any new path should keep that order to avoid
 * deadlock. The remaining callbacks are empty.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.gms.internal.ads.zzbzu;

import java.util.LinkedList;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public final class AdTimingListener implements ActionCallback, EmptyListener, AdEventListener, AdRequestListener, AdDisplayListener, AdLoadListener {
    /**
     * Only onLoadStarted touches this clock, and only through a DefaultClock cast that throws for
     * a null clock or any other clock type; the time itself is read from SystemClock. Later
     * callbacks cast state.clock the same way.
     */
    public final Clock clock;
    public final AdTimingState state;

    public AdTimingListener(Clock clock, AdTimingState state) {
        this.clock = clock;
        this.state = state;
    }

    @Override
    public final void onFlagChanged(boolean value) {
    }

    @Override
    public final void onResponseReceived(com.google.android.gms.internal.ads.v1 response) {
    }

    @Override
    public final void onLoadStarted(AdRequestInfo request) {
        AdTimingState state = this.state;
        ((DefaultClock) this.clock).getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        synchronized (state.lock) {
            state.loadStartTime = elapsedRealtime;
            // -1 is the sentinel for no load started, so this guard keeps reports tied to a real
            // start time; the other callbacks test the same value.
            if (elapsedRealtime != -1L) {
                state.tracker.report(state);
            }
        }
    }

    @Override
    public final void onClicked() {
    }

    @Override
    public final void onRequestSent(zzbzu request) {
    }

    @Override
    public final void onFailed(com.google.android.gms.internal.ads.v1 error) {
        AdTimingState state = this.state;
        synchronized (state.lock) {
            TimingTracker tracker = state.tracker;
            synchronized (tracker.lock) {
                // Failures are counted whether or not a load was started, since neither failure
                // callback checks loadStartTime.
                tracker.counters.recordFailure();
            }
        }
    }

    @Override
    public final void onPaused() {
    }

    @Override
    public final void onResumed() {
    }

    @Override
    public final void execute() {
        AdTimingState state = this.state;
        synchronized (state.lock) {
            // A loaded callback before any load start is dropped; a repeat after one overwrites
            // loadedTime with the later time.
            if (state.loadStartTime != -1) {
                ((DefaultClock) state.clock).getClass();
                state.loadedTime = SystemClock.elapsedRealtime();
            }
        }
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
    }

    @Override
    public final void onShowFailed(com.google.android.gms.internal.ads.v1 error) {
        AdTimingState state = this.state;
        synchronized (state.lock) {
            TimingTracker tracker = state.tracker;
            synchronized (tracker.lock) {
                tracker.counters.recordFailure();
            }
        }
    }

    @Override
    public final void onImpression() {
        AdTimingState state = this.state;
        synchronized (state.lock) {
            // impressionTime keeps only the first impression: two impressions after a load leave
            // the first timestamp and report once, yet impressionCount ends at 2.
            if (state.loadStartTime != -1L && state.impressionTime == -1L) {
                ((DefaultClock) state.clock).getClass();
                state.impressionTime = SystemClock.elapsedRealtime();
                state.tracker.report(state);
            }
            // The count is taken even without a load start, so impressionCount can exceed the
            // number of reported impressions.
            TimingTracker tracker = state.tracker;
            synchronized (tracker.lock) {
                TimingCounters counters = tracker.counters;
                synchronized (counters.lock) {
                    counters.impressionCount++;
                }
            }
        }
    }

    @Override
    public final void onReward(RewardInfo reward, String type, String data) {
    }

    @Override
    public final void onStarted() {
    }

    @Override
    public final void onClosed() {
        AdTimingState state = this.state;
        synchronized (state.lock) {
            if (state.loadStartTime != -1) {
                LinkedList showEvents = state.showEvents;
                if (!showEvents.isEmpty()) {
                    ShowEvent event = (ShowEvent) showEvents.getLast();
                    // Only the newest ShowEvent is closed, and only once: a second close with no
                    // open in between finds closedAt already set and neither stamps nor reports.
                    if (event.closedAt == -1) {
                        ((DefaultClock) event.state.clock).getClass();
                        event.closedAt = SystemClock.elapsedRealtime();
                        state.tracker.report(state);
                    }
                }
            }
        }
    }

    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onOpened() {
        AdTimingState state = this.state;
        synchronized (state.lock) {
            if (state.loadStartTime != -1) {
                // Every open adds a new ShowEvent even if the previous one was never closed, and
                // raises showCount and openCount before the report so the report sees both.
                ShowEvent event = new ShowEvent(state);
                ((DefaultClock) event.state.clock).getClass();
                event.openedAt = SystemClock.elapsedRealtime();
                state.showEvents.add(event);
                state.showCount++;
                TimingTracker tracker = state.tracker;
                synchronized (tracker.lock) {
                    TimingCounters counters = tracker.counters;
                    synchronized (counters.lock) {
                        counters.openCount++;
                    }
                }
                tracker.report(state);
            }
        }
    }
}
