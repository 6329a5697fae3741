/*
 * Contract for media that reports its duration, whether it can seek, and seek points for a time in
 * microseconds.
 */
package unnamed;

public interface SeekMap2 {

    long getDurationUs();

    SeekPoints getSeekPoints(long timeUs);

    boolean isSeekable();
}
