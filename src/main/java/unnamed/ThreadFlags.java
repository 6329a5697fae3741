/*
 * Two shared AtomicBoolean flags, enabled and pending, each starting false.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ThreadFlags {
    public static final AtomicBoolean enabled = new AtomicBoolean(false);
    public static final AtomicBoolean pending = new AtomicBoolean(false);
}
