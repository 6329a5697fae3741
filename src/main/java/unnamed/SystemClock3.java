/*
 * Reports current wall-clock time as milliseconds since the Unix epoch.
 */
package unnamed;

public final class SystemClock3 implements Clock2 {
    @Override
    public final long now() {
        return System.currentTimeMillis();
    }
}
