/*
 * Records which sign-in methods are enabled, both as four flags and as a map keyed by AuthMethod,
 * and derives whether Facebook is the only choice.
 */
package unnamed;

import com.peltador.android.subauth.user.network.response.AuthMethod;

import java.util.Map;

import kotlin.Pair;

public final class AuthMethodConfig {
    public final boolean passwordEnabled;
    public final boolean facebookEnabled;
    public final boolean googleEnabled;
    public final boolean nytCodeEnabled;
    public final Map<AuthMethod, Boolean> enabledMethods;
    public final boolean facebookOnly;

    public AuthMethodConfig(boolean passwordEnabled, boolean facebookEnabled, boolean googleEnabled, boolean nytCodeEnabled) {
        Pair[] pairArr = {new Pair(AuthMethod.PASSWORD, Boolean.valueOf(passwordEnabled)), new Pair(AuthMethod.FACEBOOK, Boolean.valueOf(facebookEnabled)), new Pair(AuthMethod.GOOGLE, Boolean.valueOf(googleEnabled)), new Pair(AuthMethod.NYT_CODE, Boolean.valueOf(nytCodeEnabled))};
        this.passwordEnabled = passwordEnabled;
        this.facebookEnabled = facebookEnabled;
        this.googleEnabled = googleEnabled;
        this.nytCodeEnabled = nytCodeEnabled;
        this.enabledMethods = kotlin.collections.MapsKt.mapOf(pairArr);
        // NYT code is not considered here: Facebook plus NYT code, with password and Google off,
        // still counts as Facebook only.
        this.facebookOnly = facebookEnabled && !passwordEnabled && !googleEnabled;
    }

    public AuthMethodConfig(int defaultsMask, boolean passwordEnabled) {
        // Bit 1 forces password on, bits 2 and 4 turn Facebook and Google off, and NYT code is
        // always off; mask 6 with password false gives all four false.
        this((defaultsMask & 1) != 0 ? true : passwordEnabled, (defaultsMask & 2) == 0, (defaultsMask & 4) == 0, false);
    }
}
