/*
 * Holds a mutable log session id, starting from CallbackAdapter4.noSessionId().
 */
package unnamed;

import android.media.metrics.LogSessionId;

public final class SessionHolder2 {
    public LogSessionId sessionId = CallbackAdapter4.noSessionId();
}
