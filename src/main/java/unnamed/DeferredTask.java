/*
 * Runs a deferred call chosen by kind, with a target and two arguments fixed at construction. Kind
 * 0 passes a name and a map to a call on a DatadogCore. Any other kind unpacks a Pair of window
 * index and period key and reports load info to the listener held by the target's outer object.
 */
package unnamed;

import android.util.Pair;

import com.datadog.android.core.internal.DatadogCore;

import java.util.Map;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    public DeferredTask(Object target, Object first, Object second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        Object target = this.target;
        // Only 0 is matched explicitly. Every other kind, negatives included, takes the media
        // branch, so an unexpected kind with a different target fails with a ClassCastException on
        // the cast.
        switch (kind) {
            case 0: {
                DatadogCore core = (DatadogCore) target;
                String name = (String) first;
                Map map = (Map) second;
                core.B().o.b(name, map);
                return;
            }
            default: {
                // forwards media load data to the owner's event listener
                androidx.media3.exoplayer.j.a forwarder = (androidx.media3.exoplayer.j.a) target;
                Pair pair = (Pair) first;
                MediaLoadInfo loadInfo = (MediaLoadInfo) second;
                MediaEventListener listener = forwarder.this$0.h;
                // pair.first must hold an Integer, because unboxing null throws a
                // NullPointerException.
                int windowIndex = (Integer) pair.first;
                MediaSourceRef.PeriodKey periodKey = (MediaSourceRef.PeriodKey) pair.second;
                // Dereferencing the key makes a null period key fail here, before the listener is
                // called.
                periodKey.getClass();
                listener.notifyLoadData(windowIndex, periodKey, loadInfo);
                return;
            }
        }
    }
}
