package unnamed;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The int cast keeps only the low 32 bits of the seed.
 */
public abstract class RequestCodes {

    /**
     * Counter seeded from the elapsed realtime clock.
     */
    public static final AtomicInteger requestCounter =
            new AtomicInteger((int) SystemClock.elapsedRealtime());

}
