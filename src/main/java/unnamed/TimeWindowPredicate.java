/*
 * Time condition with a fixed 3000 ms window that reports whether a sample's current time still
 * falls inside it; equality depends on the window length.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeWindowPredicate implements TimeCondition {

    public final long timeoutMillis;
    public final long timeoutNanos;

    public TimeWindowPredicate() {
        this(0);
    }

    // The argument is ignored; the timeout is always 3000 ms.
    public TimeWindowPredicate(int i) {
        timeoutMillis = 3000L;
        timeoutNanos = TimeUnit.MILLISECONDS.toNanos(3000L);
    }

    // True while less than the timeout has passed since the start.
    @Override
    public final boolean isExpired(TimedSample window) {
        // For example, start 0 with current 2,999,999,999 ns gives true and 3,000,000,000 gives
        // false; a null currentNanos throws on unboxing.
        return window.currentNanos.longValue() - window.startNanos < timeoutNanos;
    }

    @Override
    public final boolean equals(Object other) {
        Class otherClass = null;
        if(this == other) {
            return true;
        }
        if(other != null) {
            otherClass = other.getClass();
        }
        // Only an object of exactly this class can be equal, and since every instance has the same
        // timeout, any two instances are equal.
        if(!TimeWindowPredicate.class.equals(otherClass)) {
            return false;
        }
        other.getClass();
        TimeWindowPredicate otherPredicate = (TimeWindowPredicate)other;
        return this.timeoutNanos == otherPredicate.timeoutNanos;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(timeoutNanos);
    }
}
