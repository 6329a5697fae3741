/*
 * One process-wide AtomicLong counter, starting at zero and shared by every caller.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class IdGenerator4 {
    public static final AtomicLong COUNTER = new AtomicLong();
}
