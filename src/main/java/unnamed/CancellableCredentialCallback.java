/*
 * Adapts a cancellation signal, an executor and a result callback into a Kotlin one-argument
 * function. Each invoke passes the three captured values and its own argument to a static helper
 * of CredentialProviderPlayServicesImpl, which decides what happens.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public final class CancellableCredentialCallback implements Function1 {
    public final CancellationSignal cancellationSignal;
    public final Executor executor;
    public final ResultCallback2 resultCallback;

    public CancellableCredentialCallback(CancellationSignal cancellationSignal, Executor executor, ResultCallback2 resultCallback) {
        this.cancellationSignal = cancellationSignal;
        this.executor = executor;
        this.resultCallback = resultCallback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only null survives the cast to Void, so any non-null argument throws ClassCastException
        // here.
        return CredentialProviderPlayServicesImpl.$r8$lambda$CkXA6uyZF5r3Uy4uE_kF2MrG3TY(this.cancellationSignal, this.executor, this.resultCallback, (Void) obj);
    }
}
