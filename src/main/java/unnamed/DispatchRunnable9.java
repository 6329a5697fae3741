/*
 * Holds one of four deferred actions in a single Runnable. The int type picks the action that run
 * performs, and target is the object it acts on, cast to the class that action expects.
 */
package unnamed;

import androidx.credentials.exceptions.GetCredentialUnknownException;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;

import com.appsflyer.internal.AFa1tSDK;
import com.appsflyer.internal.AFc1dSDK;
import com.datadog.android.core.internal.DatadogCore;

public final class DispatchRunnable9 implements Runnable {
    public final int type;
    public final Object target;

    public DispatchRunnable9(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object target = this.target;
        // Any type other than 0, 1 or 2 goes to the default branch, so a target of the wrong class
        // throws ClassCastException there.
        switch (type) {
            case 0:
                ((CredentialProviderBeginSignInController) target).e()
                        .b(new GetCredentialUnknownException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."));
                return;
            case 1:
                CredentialProviderPlayServicesImpl.$r8$lambda$27hAKj8hhFiHQnNA1lTKsiG_Oxw((ResultCallback2) target);
                return;
            case 2:
                ((DatadogCore) target).D();
                return;
            default:
                AFa1tSDK.d((AFc1dSDK) target);
                return;
        }
    }
}
