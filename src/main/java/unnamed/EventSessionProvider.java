/*
 * Creates event-tracking sessions from a timestamp. Clearing does nothing and the session key is
 * null unless overridden.
 */
package unnamed;

import com.peltador.android.eventtracker.model.Session;
import com.peltador.android.eventtracker.model.Timestamp;

public interface EventSessionProvider
{
    default void clearSession() {}
    
    default String getSessionKey() {
        return null;
    }
    
    Session createSession(final Timestamp p0);
}
