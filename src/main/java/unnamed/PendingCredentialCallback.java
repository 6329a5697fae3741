/*
 * Forwards a pending get-credential result, status and handle unchanged, to a TaskCompleter
 * through ClipboardUtils.completeTask.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.identitycredentials.PendingGetCredentialHandle;

public final class PendingCredentialCallback extends CredentialCallbackStub {
    public final TaskCompleter<PendingGetCredentialHandle> callback;

    public PendingCredentialCallback(final TaskCompleter<PendingGetCredentialHandle> callback) {
        this.callback = callback;
    }

    @Override
    public final void onPendingGetCredential(Status status, PendingGetCredentialHandle handle) {
        // A null status throws NullPointerException here, before completeTask runs. A null handle
        // is passed through.
        status.getClass();
        ClipboardUtils.completeTask(status, handle, this.callback);
    }
}
