/*
 * Function that receives a pending credential handle and launches the hidden sign-in activity with
 * it. If the check on the cancellation signal through CredentialProviderPlayServicesImpl.a.a
 * returns true, nothing is launched. If starting the activity throws and that check is still
 * false, a DispatchingRunnable built with the callback is run on the executor instead of reporting
 * the failure here.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity;
import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController;

import com.google.android.gms.identitycredentials.PendingGetCredentialHandle;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SignInIntentLauncher implements Function1 {
   public final CancellationSignal cancellationSignal;
   public final GetCredentialController controller;
   public final Executor executor;
   public final ResultCallback2 callback;

   public SignInIntentLauncher(CancellationSignal cancellationSignal, GetCredentialController controller, Executor executor, ResultCallback2 callback) {
      this.cancellationSignal = cancellationSignal;
      this.controller = controller;
      this.executor = executor;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object arg) {
      GetCredentialController controller = this.controller;
      // The activity is started from the controller's own context, not from anything passed in.
      Context context = controller.e;
      PendingGetCredentialHandle handle = (PendingGetCredentialHandle) arg;
      CredentialProviderPlayServicesImpl.Companion.getClass();
      CancellationSignal cancellationSignal = this.cancellationSignal;
      // This check runs before the intent is built, so a signal that reports true launches nothing
      // and still returns Unit.
      if (CredentialProviderPlayServicesImpl.a.a(cancellationSignal)) {
         return Unit.INSTANCE;
      } else {
         Intent intent = new Intent(context, HiddenActivity.class);
         // The intent is tagged with the "BEGIN_SIGN_IN" type before the pending intent from the
         // handle is attached.
         CreateCredentialErrors.prepareIntent(controller.i, intent, "BEGIN_SIGN_IN");
         intent.putExtra("EXTRA_FLOW_PENDING_INTENT", handle.i());

         try {
            context.startActivity(intent);
         } catch (Exception e) {
            CredentialProviderPlayServicesImpl.Companion.getClass();
            // The same check is repeated, so a cancellation that happened while launching
            // suppresses the callback.
            if (!CredentialProviderPlayServicesImpl.a.a(cancellationSignal)) {
               DispatchingRunnable runnable = new DispatchingRunnable(1, this.callback);
               this.executor.execute(runnable);
            }
         }

         return Unit.INSTANCE;
      }
   }
}
