/*
 * Handles a failed credential request by logging a warning and starting a fallback flow with the
 * same callback, executor and cancellation signal. Mode 0 retries a password create through
 * GisCreateFlow; every other mode retries a credential get through BeginSignInFlow. The untyped
 * request and handler fields are cast according to mode when onError runs.
 */
package unnamed;

import android.os.CancellationSignal;
import android.util.Log;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import java.util.List;
import java.util.concurrent.Executor;

public final class RetryFailureCallback implements ErrorCallback {
   /**
    * 0 selects the create retry; any other value selects the get retry.
    */
   public final int mode;
   /**
    * request and handler must match the mode: CreateCredentialFlow and CreateRequestHolder for 0,
    * GetCredentialPendingRequest and GetCredentialContext otherwise, or the casts in onError throw
    * ClassCastException.
    */
   public final Object request;
   public final Object handler;
   public final RequestParams callback;
   public final Executor executor;
   public final CancellationSignal cancellationSignal;

   public RetryFailureCallback(Object request, Object handler, RequestParams callback, Executor executor, CancellationSignal cancellationSignal, int mode) {
      this.mode = mode;
      this.request = request;
      this.handler = handler;
      this.callback = callback;
      this.executor = executor;
      this.cancellationSignal = cancellationSignal;
   }

   @Override
   public final void onError(Exception exception) {
      int mode = this.mode;
      CancellationSignal signal = this.cancellationSignal;
      Executor executor = this.executor;
      RequestParams callback = this.callback;
      Object handler = this.handler;
      Object request = this.request;
      switch (mode) {
         case 0: {
            CreateCredentialFlow flow = (CreateCredentialFlow) request;
            CreateRequestHolder holder = (CreateRequestHolder) handler;
            // Only this branch puts the exception into its log message; the retry itself never
            // receives it.
            Log.w("CreatePassword", "Pre-u credman create flow failed " + exception + "; retrying with gis flow");
            // A new GisCreateFlow is built from the failed flow's context on each error.
            new GisCreateFlow(flow.context).execute(holder, callback, executor, signal);
            return;
         }
         default: {
            GetCredentialPendingRequest pendingRequest = (GetCredentialPendingRequest) request;
            GetCredentialContext context = (GetCredentialContext) handler;
            // These getClass calls throw NullPointerException if the companion or the pending
            // request is null, before any retry starts.
            CredentialProviderPlayServicesImpl.Companion.getClass();
            pendingRequest.getClass();
            // walks the requested options without using them
            for (CredentialRequestOption option : (List<CredentialRequestOption>) pendingRequest.credentialOptions) {
            }
            Log.w("GetCredentialController", "Pre-u credman get flow failed; retrying with gis flow");
            // BeginSignInFlow receives the signal before the executor and the callback last, an
            // argument order that differs from the create branch.
            new BeginSignInFlow(context.context).execute(pendingRequest, signal, executor, callback);
            return;
         }
      }
   }
}
