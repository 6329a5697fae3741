/*
 * Measures elapsed time from a System.nanoTime start. In mode 0 it prints the time in the largest
 * unit that holds at least one whole step, to four significant digits. Callers set running and
 * startNanos directly, and while running is false the duration reads as zero. Any mode other than
 * 0 falls back to Object's default string.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class ElapsedTimer {
    public final int mode;

    public ElapsedTimer(int mode) { this.mode = mode; }

    public boolean running;
    public long startNanos;

    /**
     * Gives zero when not running, so a stopped timer prints 0.000 ns.
     */
    private long duration() { return running ? System.nanoTime() - startNanos : 0L; }

    @Override
    public String toString() {
        if (mode == 0) {
            long duration = duration();
            TimeUnit unit = TimeUnit.NANOSECONDS;

            // figure out the pretty unit...
            TimeUnit prettyUnit = ((duration / 1000 / 1000 / 1000 / 60 / 60 / 24) > 0) ? TimeUnit.DAYS :
                    ((duration / 1000 / 1000 / 1000 / 60 / 60) > 0) ? TimeUnit.HOURS :
                            ((duration / 1000 / 1000 / 1000 / 60) > 0) ? TimeUnit.MINUTES :
                                    ((duration / 1000 / 1000 / 1000) > 0) ? TimeUnit.SECONDS :
                                            ((duration / 1000 / 1000) > 0) ? TimeUnit.MILLISECONDS :
                                                    ((duration / 1000) > 0) ? TimeUnit.MICROSECONDS :
                                                            unit;

            // Divides by the length of one chosen unit in nanoseconds. For example, 1,500,000 ns
            // holds a whole millisecond but not a whole second, so it prints as 1.500 ms.
            double pretty = duration / (double) unit.convert(1, prettyUnit);

            String abbreviation;
            switch (prettyUnit) {
                case NANOSECONDS:
                    abbreviation = "ns";
                    break;
                case MICROSECONDS:
                    abbreviation = "μs";
                    break;
                case MILLISECONDS:
                    abbreviation = "ms";
                    break;
                case SECONDS:
                    abbreviation = "s";
                    break;
                case MINUTES:
                    abbreviation = "min";
                    break;
                case HOURS:
                    abbreviation = "h";
                    break;
                case DAYS:
                    abbreviation = "d";
                    break;
                default:
                    // The unit chosen above is always one of the seven cases, so this branch only
                    // calls the helper and returns null.
                    ViewBindingErrors.r();
                    return null;
            }
            return String.format(Locale.ROOT, "%.4g %s", pretty, abbreviation);
        }

        return super.toString();
    }
}
