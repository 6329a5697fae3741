/*
 * Passes the outcome of a Callback2 to the held object through resumeWith: a response is passed as
 * it is, and a failure is wrapped in Result.Failure with its throwable.
 */
package unnamed;

import kotlin.Result;

public final class ContinuationCallback implements Callback2<Object> {
   public final kotlinx.coroutines.c continuation;

   public ContinuationCallback(kotlinx.coroutines.c continuation) {
      this.continuation = continuation;
   }

   @Override
   public void onResponse(Call2<Object> call, Response2<Object> response) {
      Result.Companion companion = Result.Companion;
      this.continuation.resumeWith(response);
   }

   @Override
   public void onFailure(Call2<Object> call, Throwable err) {
      Result.Companion companion = Result.Companion;
      Result.Failure failure = new Result.Failure(err);
      this.continuation.resumeWith(failure);
   }
}
