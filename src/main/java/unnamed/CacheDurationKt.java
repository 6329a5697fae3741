/*
 * Maps a display label to a CacheDuration singleton: "30 Seconds", "1 minute" and "2 minutes" get
 * their own durations, and any other text falls back to NoOverride.
 */
package unnamed;

public final class CacheDurationKt {
    public static final CacheDuration parseCacheDuration(String str) {
        if (!str.equals("No Override")) {
            if (str.equals("30 Seconds")) {
                return ((CacheDuration.ThirtySeconds) null).INSTANCE;
            }
            if (str.equals("1 minute")) {
                return CacheDuration.OneMinute.INSTANCE;
            }
            if (str.equals("2 minutes")) {
                return CacheDuration.TwoMinutes.INSTANCE;
            }
        }
        return ((CacheDuration.NoOverride) null).INSTANCE;
    }
}
