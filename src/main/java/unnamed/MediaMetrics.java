/*
 * Exposes a duration in milliseconds and a float volume level.
 */
package unnamed;

public interface MediaMetrics
extends ModifierFactory4 {
    public long getDurationMillis();

    public float getVolume();
}
