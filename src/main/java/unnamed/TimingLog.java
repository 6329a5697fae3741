/*
 * Accumulates timed events and string parameters, guarding both with lock. Roots from createRoot
 * carry an elapsed-realtime stamp, and addEvent queues events tied to a root. flush turns the
 * queue into label.delta pairs and, when the absoluteTimes flag is set, also into labels grouped
 * per root with that root's stamp converted to wall-clock time; it then empties the queue. The
 * params map starts with action and ad_format entries, and later values are merged per key.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

public final class TimingLog {
    public final LinkedList<EventKey> pendingEvents = new LinkedList<>();
    public final LinkedHashMap<String, String> params = new LinkedHashMap<>();
    public final Object lock = new Object();

    public TimingLog(String adFormat) {
        params.put("action", "make_wv");
        params.put("ad_format", adFormat);
    }

    /**
     * A root has no label and no parent, so flush never reports it itself, only the events that
     * point at it.
     */
    public static final EventKey createRoot() {
        AdsServices.INSTANCE.clock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        return new EventKey(elapsedRealtime, null, null);
    }

    public final void addEvent(EventKey root, long timestamp, String... path) {
        synchronized (lock) {
            // Only the first path element is kept as the label; an empty path throws
            // ArrayIndexOutOfBoundsException.
            var event = new EventKey(timestamp, path[0], root);
            pendingEvents.add(event);
        }
    }

    public final void putParam(String key, String value) {
        // Null or empty values are dropped, as is every value while settings.current() returns
        // null.
        if (!TextUtils.isEmpty(value)) {
            ParamConfig config = AdsServices.INSTANCE.settings.current();
            if (config != null) {
                synchronized (lock) {
                    ParamMerger merger = (ParamMerger) ((HashMap) config.mergers).get(key);
                    if (merger == null) {
                        merger = ParamMerger.DEFAULT;
                    }
                    // The key's merger from the current config, or ParamMerger.DEFAULT, combines
                    // the stored value (null on first use) with the new one.
                    params.put(key, merger.merge(params.get(key), value));
                }
            }
        }
    }

    public final LogResult flush() {
        FlagKey flag = FlagKeys.absoluteTimes;
        // Unboxing throws NullPointerException if the flag has no value.
        boolean useLogicalTiming = (Boolean) Flags.INSTANCE.values.get(flag);
        var logicalTiming = new StringBuilder();
        var parents = new HashMap<Long, StringBuilder>();

        // Holding lock from the loop through clear keeps events added by other threads from being
        // dropped between reading the queue and clearing it.
        synchronized (lock) {
            for (EventKey event : pendingEvents) {
                long timestamp = event.timestamp;
                String path = event.label;
                EventKey root = event.parent;
                // Events with no root or with a non-positive timestamp are skipped.
                if (root != null && timestamp > 0) {
                    // logical tuple
                    long delta = timestamp - root.timestamp;
                    // For example, a root stamped 1000 and an event stamped 1250 labelled load
                    // append load.250, to the string.
                    logicalTiming.append(path).append('.').append(delta).append(',');

                    if (useLogicalTiming) {
                        // parent timestamp -> children map
                        if (!parents.containsKey(root.timestamp)) {
                            parents.put(root.timestamp, new StringBuilder(path));
                        } else {
                            // Events that share a root stamp are joined with + in queue order, for
                            // example load+render.
                            parents.get(root.timestamp).append('+').append(path);
                        }
                    }
                }
            }

            pendingEvents.clear();

            String physicalUrl = null;

            // chop last comma
            if (!TextUtils.isEmpty(null)) {
                logicalTiming.append((String) null);
            } else if (logicalTiming.length() > 0) {
                // Removes the trailing comma; an empty builder is left as it is.
                logicalTiming.setLength(logicalTiming.length() - 1);
            }

            var physicalTiming = new StringBuilder();
            if (useLogicalTiming) {
                // HashMap iteration order is unspecified, so the groups may appear in any order.
                for (Map.Entry<Long, StringBuilder> entry : parents.entrySet()) {
                    physicalTiming.append(entry.getValue()).append('.');
                    long eventTimestamp = entry.getKey();
                    AdsServices services = AdsServices.INSTANCE;
                    services.clock.getClass();
                    // For example, a root stamped 4000, read when elapsed time is 10000, gives
                    // currentTimeMillis - 6000.
                    long currentTimeMillis = System.currentTimeMillis();
                    services.clock.getClass();
                    // convert the elapsed-realtime stamp to wall-clock time
                    physicalTiming.append(eventTimestamp - SystemClock.elapsedRealtime() + currentTimeMillis).append(',');
                }
                // Chop last comma
                if (physicalTiming.length() > 0) {
                    physicalTiming.setLength(physicalTiming.length() - 1);
                }
                physicalUrl = physicalTiming.toString();
            }

            // physicalUrl stays null when the flag is off.
            return new LogResult(logicalTiming.toString(), physicalUrl);
        }
    }
}
