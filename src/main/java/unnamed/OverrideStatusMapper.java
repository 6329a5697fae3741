/*
 * Maps an override label back to a VerificationState by comparing it with resource strings
 * resolved through the given function.
 */
package unnamed;

import com.peltador.cooking.R;

import kotlin.jvm.functions.Function1;

public final class OverrideStatusMapper {
    public static final VerificationState mapOverrideStatus(String str, Function1<? super Integer, String> function) {
        str.getClass();
        // Checks run in a fixed order: a match on the no-override string returns null, and text
        // matching none of the four strings maps to UnknownState; a null str throws before any
        // lookup.
        if (str.equals(function.invoke(R.string.subauth_no_override))) {
            return null;
        }
        if (str.equals(function.invoke(R.string.subauth_verify_email_with_code_status_override_success))) {
            return VerificationState.Success.INSTANCE;
        }
        if (str.equals(function.invoke(R.string.subauth_verify_email_with_code_status_override_fail_expired))) {
            return VerificationState.ExpiredCode.INSTANCE;
        }
        if (str.equals(function.invoke(R.string.subauth_verify_email_with_code_status_override_fail_invalid))) {
            return VerificationState.InvalidCode.INSTANCE;
        }
        return VerificationState.UnknownState.INSTANCE;
    }
}
