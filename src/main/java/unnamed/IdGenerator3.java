/*
 * Holds one process-wide AtomicLong counter, starting at zero, in a static field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class IdGenerator3 {
   public static final AtomicLong counter = new AtomicLong();
}
