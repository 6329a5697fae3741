/*
 * Turns the text of a selected account-state override entry into an AuthEvent by comparing it,
 * branch by branch, with strings that the caller's getString callback returns for fixed resource
 * ids. The first equal string decides the result, so if two ids resolve to the same text the
 * earlier branch wins. The method keeps no state, and every call looks the strings up again
 * through the callback.
 */
package unnamed;

import com.peltador.cooking.R;

import kotlin.jvm.functions.Function1;

public final class AccountStateOverrideResolver {

    /** Maps the selected account-state override label to its state; null when no override is selected. */
    public static final AuthEvent resolveOverride(String selectedItem, Function1<? super Integer, String> getString) {
        // selectedItem must not be null, since equals is called on it. This first check is the
        // only path that returns null.
        if (selectedItem.equals(getString.invoke(Integer.valueOf(R.string.subauth_no_override)))) {
            return null;
        }
        if (selectedItem.equals(getString.invoke(Integer.valueOf(R.string.subauth_email_account_state_override_registered_user)))) {
            return AuthEvent.Registered.INSTANCE;
        }
        if (selectedItem.equals(getString.invoke(Integer.valueOf(R.string.subauth_email_account_state_override_anon_user)))) {
            return AuthEvent.Anonymous.INSTANCE;
        }
        if (selectedItem.equals(getString.invoke(Integer.valueOf(R.string.subauth_email_account_state_override_regi_lite_user)))) {
            return AuthEvent.RegiLite.INSTANCE;
        }
        if (selectedItem.equals(getString.invoke(Integer.valueOf(R.string.subauth_email_account_state_override_regi_lite_good_ta_token_good_nyt_user)))) {
            return AuthEvent.RegiLiteGoodTaGoodNyt.INSTANCE;
        }
        if (selectedItem.equals(getString.invoke(Integer.valueOf(R.string.subauth_email_account_state_override_regi_lite_bad_ta_token_good_nyt_user)))) {
            return AuthEvent.RegiLiteBadTaGoodNyt.INSTANCE;
        }
        if (selectedItem.equals(getString.invoke(Integer.valueOf(R.string.subauth_email_account_state_override_regi_lite_good_ta_token_no_nyt_user)))) {
            return AuthEvent.RegiLiteGoodTaNoNyt.INSTANCE;
        }
        if (selectedItem.equals(getString.invoke(Integer.valueOf(R.string.subauth_email_account_state_override_regi_lite_bad_ta_token_no_nyt_user)))) {
            return AuthEvent.RegiLiteBadTaNoNyt.INSTANCE;
        }
        if (selectedItem.equals(getString.invoke(Integer.valueOf(R.string.subauth_email_account_state_override_facebook_user)))) {
            return AuthEvent.Facebook.INSTANCE;
        }
        if (selectedItem.equals(getString.invoke(Integer.valueOf(R.string.subauth_email_account_state_override_google_user)))) {
            return AuthEvent.Google.INSTANCE;
        }
        if (selectedItem.equals(getString.invoke(Integer.valueOf(R.string.subauth_email_account_state_override_locked_user)))) {
            return AuthEvent.Locked.INSTANCE;
        }
        // Any text that matches none of the eleven labels, including an empty string, yields
        // Unknown rather than null, so callers can tell an unrecognized entry from no override.
        return AuthEvent.Unknown.INSTANCE;
    }
}
