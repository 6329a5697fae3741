/*
 * Future that has already failed: get always throws an ExecutionException wrapping the stored
 * failure.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public final class FailedFuture extends com.peltador.android.external.cache3.d {
  public final Throwable failure;

  public FailedFuture(Throwable failure) {
    this.failure = failure;
  }

  @Override 
  public final Object get() throws ExecutionException {
    throw new ExecutionException(this.failure);
  }
}
