/*
 * TrackingEvent subclass whose shared LOGIN event has no view context, name "login", label
 * "response", a "login error" pair and mask 17.
 */
package unnamed;

import kotlin.Pair;

public final class LoginFailure extends TrackingEvent {
    public static final LoginFailure LOGIN = new LoginFailure(null, "login", "response", new Pair("login error", ""), 17);

    public LoginFailure(final ViewContext viewContext, final String name, final String label, final Pair pair, final int mask) {
        super(viewContext, name, label, pair, mask);
    }
}
