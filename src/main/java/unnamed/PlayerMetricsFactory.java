/*
 * Creates a player identity tied to a platform media metrics session when that service is
 * available, and otherwise falls back to an unset session id and logs a warning.
 */
package unnamed;

import android.content.Context;
import android.media.metrics.MediaMetricsManager;

public abstract class PlayerMetricsFactory {
    public static PlayerIdentity createMetricsSession(Context context, MediaPlayerCore player, boolean isStartingLoad, String str) {
        MediaMetricsManager manager = MediaMetricsCompat.asMetricsManager(context.getSystemService("media_metrics"));
        MetricsSessionListener listener = manager == null ? null : new MetricsSessionListener(context, MediaMetricsCompat.createSession(manager));
        if (listener == null) {
            CookingUtils2.logWarning("ExoPlayerImpl", "MediaMetricsService unavailable.");
            return new PlayerIdentity(MediaMetricsCompat.unsetSessionId(), str);
        }
        // Only a starting load adds the listener to the player's analytics collector; otherwise
        // the listener is created but never added.
        if (isStartingLoad) {
            AnalyticsCollector analyticsCollector = player.analyticsCollector;
            analyticsCollector.getClass();
            analyticsCollector.listeners.add(listener);
        }
        return new PlayerIdentity(MediaMetricsCompat.sessionIdOf(listener.session), str);
    }
}
