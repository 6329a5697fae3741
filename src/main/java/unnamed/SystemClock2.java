/*
 * Clock whose currentTimeMillis returns the system wall-clock time from System.currentTimeMillis.
 */
package unnamed;

public final class SystemClock2 implements Clock {
    @Override // unnamed.Clock
    public final long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
