/*
 * Bridges a credential-creation callback to a task: each result, a status plus a handle, is passed
 * with the stored TaskCompleter to ClipboardUtils.completeTask.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.identitycredentials.CreateCredentialHandle;

public final class CreateCredentialCallback extends CredentialCallbackStub {
   public final TaskCompleter<CreateCredentialHandle> callback;

   public CreateCredentialCallback(TaskCompleter<CreateCredentialHandle> callback) {
      this.callback = callback;
   }

   @Override
   public final void onCreateCredential(Status status, CreateCredentialHandle handle) {
      ClipboardUtils.completeTask(status, handle, this.callback);
   }
}
