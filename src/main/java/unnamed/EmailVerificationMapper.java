/*
 * Maps each of four VerificationState singletons to a fixed VerifyEmailResult. Success wraps a
 * response built with the token string "token". InvalidCode and ExpiredCode give BadRequest with
 * status 400 and codes 910 and 911. UnknownState gives ServerError.
 */
package unnamed;

import com.peltador.android.subauth.core.auth.network.response.VerifyEmailWithCodeResponse;
import com.peltador.android.subauth.core.auth.network.response.VerifyEmailWithCodeResponseData;

public final class EmailVerificationMapper {
    public static final VerifyEmailResult toVerifyResult(VerificationState verificationState) {
        // States are matched with equals against the singleton INSTANCE values, checked in order,
        // and the first match returns.
        if (verificationState.equals(VerificationState.Success.INSTANCE)) {
            return new VerifyEmailResult.Success(new VerifyEmailWithCodeResponse(
                    new VerifyEmailWithCodeResponseData("token"),
                    null, 2, null
            ));
        }
        if (verificationState.equals(VerificationState.InvalidCode.INSTANCE)) {
            return new VerifyEmailResult.Failure.BadRequest(400, 910);
        }
        if (verificationState.equals(VerificationState.ExpiredCode.INSTANCE)) {
            return new VerifyEmailResult.Failure.BadRequest(400, 911);
        }
        if (verificationState.equals(VerificationState.UnknownState.INSTANCE)) {
            return new VerifyEmailResult.Failure.ServerError();
        }
        // A state outside the four singletons reaches WhenBranches.noMatch(); null is returned
        // only if that call comes back normally.
        WhenBranches.noMatch();
        return null;
    }
}
