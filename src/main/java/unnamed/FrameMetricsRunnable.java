/*
 * Starts or stops frame-metrics tracking for a host's window, depending on the enabled flag. One
 * delegator per window is stored as a tag on the decor view and fans frame metrics out to its
 * listeners. Starting adds the host's listener, creating and registering the delegator on a shared
 * handler thread when none exists. Stopping removes the listener and unregisters the delegator
 * once it has none left. host.trackingStartNanos is 0 while not tracking and holds the start time
 * otherwise.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.view.Window;

import com.peltador.cooking.R;

import java.util.ArrayList;

public final class FrameMetricsRunnable implements Runnable {
    public final boolean enabled;
    public final FrameMetricsHost host;

    public FrameMetricsRunnable(boolean enabled, FrameMetricsHost host) {
        this.enabled = enabled;
        this.host = host;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean z = this.enabled;
        FrameMetricsHost host = this.host;
        if (!z) {
            Window window = host.window;
            FrameMetricsListener listener = host.frameMetricsListener;
            window.getClass();
            listener.getClass();
            // Null when tracking was never started on this window, in which case only the
            // timestamp is reset.
            FrameMetricsDelegator delegator = (FrameMetricsDelegator) window.getDecorView().getTag(R.id.metricsDelegator);
            if (delegator != null) {
                // The listener list is changed under the delegator's lock; the emptiness check
                // after it runs outside the lock.
                synchronized (delegator) {
                    delegator.listeners.remove(listener);
                }
                if (delegator.listeners.isEmpty()) {
                    try {
                        // An IllegalArgumentException from removal is ignored, so the tag is still
                        // cleared.
                        window.removeOnFrameMetricsAvailableListener(delegator);
                    } catch (IllegalArgumentException unused) {
                    }
                    // Clearing the tag makes the next start build and register a fresh delegator.
                    window.getDecorView().setTag(R.id.metricsDelegator, null);
                }
            }
            host.trackingStartNanos = 0L;
            return;
        }
        // A non-zero start time means tracking is already on, so repeated runs never add the
        // listener twice.
        if (host.trackingStartNanos == 0L) {
            Window window2 = host.window;
            FrameMetricsListener listener2 = host.frameMetricsListener;
            window2.getClass();
            listener2.getClass();
            // Windows that are not hardware-accelerated are left alone and the start time stays 0,
            // so a later run tries again.
            if (window2.getDecorView().isHardwareAccelerated()) {
                FrameMetricsDelegator delegator2 = (FrameMetricsDelegator) window2.getDecorView().getTag(R.id.metricsDelegator);
                if (delegator2 == null) {
                    ArrayList listeners = ListFactory.arrayListOf(new Window.OnFrameMetricsAvailableListener[]{listener2});
                    FrameMetricsDelegator delegator3 = new FrameMetricsDelegator(listeners);
                    // One handler thread is created on first use and shared by every delegator and
                    // window afterwards.
                    if (FrameMetricsDelegator.handler == null) {
                        HandlerThread handlerThread = new HandlerThread("FrameMetricsAggregator");
                        handlerThread.start();
                        FrameMetricsDelegator.handler = new Handler(handlerThread.getLooper());
                    }
                    // The tag is stored before registering so later runs on this window find and
                    // reuse this delegator.
                    window2.getDecorView().setTag(R.id.metricsDelegator, delegator3);
                    window2.addOnFrameMetricsAvailableListener(delegator3, FrameMetricsDelegator.handler);
                } else {
                    synchronized (delegator2) {
                        delegator2.listeners.add(listener2);
                    }
                }
                host.trackingStartNanos = System.nanoTime();
            }
        }
    }
}
