/*
 * A shared counter for request ids, seeded from elapsed realtime cast to int, which wraps negative
 * past about 24.8 days.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicInteger;

public final class RequestIdGenerator {
    public static final AtomicInteger nextId = new AtomicInteger((int) SystemClock.elapsedRealtime());
}
