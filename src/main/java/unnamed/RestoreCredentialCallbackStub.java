/*
 * Binder stub registered under the restore-credential callback interface descriptor; it keeps the
 * TaskCompleter that receives a GetRestoreCredentialResponse.
 */
package unnamed;

import com.google.android.gms.auth.blockstore.restorecredential.GetRestoreCredentialResponse;

public final class RestoreCredentialCallbackStub extends BinderStub {
    public final TaskCompleter<GetRestoreCredentialResponse> callback;

    public RestoreCredentialCallbackStub(TaskCompleter<GetRestoreCredentialResponse> completer) {
        // Binder matches calls by this descriptor, so it must equal the remote interface name
        // exactly.
        super("com.google.android.gms.auth.blockstore.restorecredential.internal.IGetRestoreCredentialCallback");
        this.callback = completer;
    }
}
