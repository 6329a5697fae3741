/*
 * Methods to test a clock, report readiness, and read or set position and duration.
 */
package unnamed;

public interface PlaybackController2 {

    boolean canHandle(PlaybackClock clock);
    boolean isReady();
    void setPosition(long positionMs);

    long getPosition();
    long getDuration();
}
