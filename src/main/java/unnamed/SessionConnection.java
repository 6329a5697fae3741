package unnamed;

import android.content.ComponentName;

/** A session with a connected tabs service. */
public final class SessionConnection extends TabsClientBase {
    /**
     * Hands the client and component name to the base class. The client can be null when the
     * binder was null.
     */
    public SessionConnection(TabsService session, ComponentName component) {
        super(session, component);
    }
}
