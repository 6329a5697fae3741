/*
 * Stores a public-key credential controller, result callback, executor and cancellation signal for
 * a failure listener; the task passed to the constructor is not kept.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;

import java.util.concurrent.Executor;

public final class CreatePublicKeyErrorHandler implements FailureListener {

    public final CreatePublicKeyCredentialController controller;
    public final ResultCallback2 callback;
    public final Executor executor;
    public final CancellationSignal cancellationSignal;

    public CreatePublicKeyErrorHandler(final CredentialCreateTask task, final CreatePublicKeyCredentialController controller, final ResultCallback2 callback, final Executor executor, final CancellationSignal cancellationSignal) {
        this.controller = controller;
        this.callback = callback;
        this.executor = executor;
        this.cancellationSignal = cancellationSignal;
    }

    @Override
    public final void onFailure(final Exception ex) {
        // Every call ends in a NullPointerException, since throw null throws one.
        throw null;
    }
}
