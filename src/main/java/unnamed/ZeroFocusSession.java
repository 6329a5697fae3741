/*
 * Session variant whose createState ignores the given set and always returns a state built from an
 * empty set. Its constructor passes all four collaborators straight to BaseSession.
 */
package unnamed;

import android.view.View;

import java.util.Collections;
import java.util.Set;

public final class ZeroFocusSession extends BaseSession {
    @Override
    public final SessionState createState(Set set) {
        return new SessionState(Collections.EMPTY_SET);
    }

    public ZeroFocusSession(View view, AdController adController, AdSessionContext adSessionContext, AdSessionTracker adSessionTracker) {
        super(view, adController, adSessionContext, adSessionTracker);
    }
}
