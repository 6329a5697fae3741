/*
 * Binder status callback that hands each received Status straight to the sign-in operation as its
 * result.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class StatusCallbackAdapter extends StatusCallbackStub {
   public final SignInOperation callback;

   public StatusCallbackAdapter(SignInOperation callback) {
      this.callback = callback;
   }

   @Override
   public final void onStatus(Status status) throws RemoteException {
      this.callback.setResult(status);
   }
}
