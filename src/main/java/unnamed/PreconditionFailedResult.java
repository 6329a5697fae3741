/*
 * Login outcome for a failed precondition, carrying a LoginError that takes part in equality.
 */
package unnamed;

import com.peltador.android.subauth.core.auth.network.response.LoginError;

public final class PreconditionFailedResult extends LoginOutcome {
    public final LoginError error;

    public PreconditionFailedResult(LoginError error) {
        this.error = error;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof PreconditionFailedResult && this.error.equals(((PreconditionFailedResult) obj).error);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the error's hash times 31; a null error makes both this method and equals
        // throw.
        return this.error.hashCode() * 31;
    }

    @Override
    public String toString() {
        // No throwable is stored, so this part of the output is always null.
        return "PreconditionFailed(error=" + this.error + ", throwable=" + ((Object) null) + ')';
    }
}
