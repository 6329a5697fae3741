/*
 * Runnable that does one of four actions, chosen by kind, on a target and argument cast to the
 * types that action expects. Kind 0 adds a provider to a lazily filled set, kind 1 reports a
 * credential exception to a sign-in controller, kind 2 sends configuration telemetry through a
 * feature named "rum", and any other kind hands the argument Runnable to AFj1sSDK.f.
 */
package unnamed;

import androidx.credentials.exceptions.GetCredentialUnknownException;
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;

import com.appsflyer.internal.AFj1sSDK;
import com.datadog.android.core.configuration.Configuration;
import com.datadog.android.core.internal.DatadogCore;
import com.datadog.android.internal.telemetry.InternalTelemetryEvent;

public final class DispatchRunnable8 implements Runnable {

    /**
     * Selects the branch in run(); the casts there fail with ClassCastException if target and
     * argument don't match it.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable8(
            final int kind,
            final Object target,
            final Object argument
    ) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    LazyProviderSet set = (LazyProviderSet) target;
                    Provider4 provider = (Provider4) argument;

                    // Locking the set makes the null check and the add one step, so a provider is
                    // either queued or resolved, never both.
                    synchronized (set) {
                        // While values is null the provider is kept for later; once values exists
                        // the provider is resolved now with get().
                        if (set.values == null) {
                            set.pendingProviders.add(provider);
                        } else {
                            set.values.add(provider.get());
                        }

                        return;
                    }
                }
            case 1:
                {
                    CredentialProviderBeginSignInController controller = (CredentialProviderBeginSignInController) this.target;
                    GetCredentialUnknownException exception = (GetCredentialUnknownException) this.argument;
                    // Passes the exception to whatever the controller's e() returns.
                    controller.e().b(exception);
                    return;
                }
            case 2:
                {
                    DatadogCore core = (DatadogCore) this.target;
                    Configuration configuration = (Configuration) this.argument;
                    // Nothing is sent when no "rum" feature is registered.
                    FeatureScope rum = core.getFeature("rum");
                    if (rum != null) {
                        InternalTelemetryEvent.a event = new InternalTelemetryEvent.a(
                                configuration.f,
                                configuration.a.c.e(),
                                configuration.a.d.e(),
                                false,
                                configuration.a.g.e());
                        rum.dispatch(event);
                    }

                    return;
                }
        }

        // Reached for any kind other than 0, 1 or 2, since those cases return.
        AFj1sSDK.f((AFj1sSDK) target, (Runnable) argument);
    }
}
