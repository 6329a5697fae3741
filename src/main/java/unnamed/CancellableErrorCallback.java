/*
 * Forwards a failure to a result callback on the given executor, unless the cancellation check
 * reports the signal as cancelled.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import java.util.concurrent.Executor;

public final class CancellableErrorCallback implements FailureListener {
    public final CancellationSignal cancellationSignal;
    public final Executor executor;
    public final ResultCallback2 callback;

    public CancellableErrorCallback(
            CancellationSignal cancellationSignal,
            Executor executor,
            ResultCallback2 callback
    ) {
        this.cancellationSignal = cancellationSignal;
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void onFailure(Exception ex) {
        CredentialProviderPlayServicesImpl.Companion.getClass();

        // When CredentialProviderPlayServicesImpl.a.a returns true for the signal, the failure is
        // dropped and nothing runs on the executor.
        if (CredentialProviderPlayServicesImpl.a.a(
                cancellationSignal
        )) return;

        // Built with 2, the callback and the exception, then run on the caller's executor rather
        // than the failing thread.
        DispatchRunnable13 runnable = new DispatchRunnable13(2, callback, ex);

        executor.execute(runnable);
    }
}
