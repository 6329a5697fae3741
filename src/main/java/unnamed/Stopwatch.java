/*
 * Measures elapsed time from a recorded start and renders it as text in a readable unit.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class Stopwatch
{
    public final SystemTicker clock;
    /**
     * While false, toString reports zero elapsed time.
     */
    public boolean running;
    /**
     * A System.nanoTime reading that is compared with the current reading only while running.
     */
    public long startTime;
    
    public Stopwatch() {
        this.clock = Tickers.SYSTEM;
    }
    
    // Formats the elapsed time in the largest unit that fits, e.g. "1.500 s".
    @Override
    public final String toString() {
        long elapsed = 0L;
        if (this.running) {
            this.clock.getClass();
            // nanoTime values only mean something as differences, so the stored start is
            // subtracted.
            elapsed = System.nanoTime() - this.startTime;
        }
        // Picks the largest unit in which the elapsed time is at least one. For example,
        // 1,500,000,000 ns is under a minute but at least a second, so seconds are chosen.
        final long days = elapsed / 86400000000000L;
        final TimeUnit nanoseconds = TimeUnit.NANOSECONDS;
        TimeUnit timeUnit2;
        if (days > 0L) {
            timeUnit2 = TimeUnit.DAYS;
        }
        else if (elapsed / 3600000000000L > 0L) {
            timeUnit2 = TimeUnit.HOURS;
        }
        else if (elapsed / 60000000000L > 0L) {
            timeUnit2 = TimeUnit.MINUTES;
        }
        else if (elapsed / 1000000000L > 0L) {
            timeUnit2 = TimeUnit.SECONDS;
        }
        else if (elapsed / 1000000L > 0L) {
            timeUnit2 = TimeUnit.MILLISECONDS;
        }
        else if (elapsed / 1000L > 0L) {
            timeUnit2 = TimeUnit.MICROSECONDS;
        }
        else {
            timeUnit2 = nanoseconds;
        }
        // Divides by the unit's length in nanoseconds; for example, 1.5e9 / 1e9 = 1.5.
        final double n2 = elapsed / (double)nanoseconds.convert(1L, timeUnit2);
        final Locale root = Locale.ROOT;
        final Double value = n2;
        String suffix;
        switch (timeUnit2) {
            case NANOSECONDS:
                suffix = "ns";
                break;
            case MICROSECONDS:
                suffix = "\u03bcs";
                break;
            case MILLISECONDS:
                suffix = "ms";
                break;
            case SECONDS:
                suffix = "s";
                break;
            case MINUTES:
                suffix = "min";
                break;
            case HOURS:
                suffix = "h";
                break;
            case DAYS:
                suffix = "d";
                break;
            default:
                Helpers.unreachable();
                return null;
        }
        // Locale.ROOT keeps the decimal mark a dot in every locale. %.4g keeps four significant
        // digits, so zero elapsed prints as "0.000 ns".
        return String.format(root, "%.4g %s", value, suffix);
    }
}
