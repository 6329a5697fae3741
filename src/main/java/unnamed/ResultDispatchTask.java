/*
 * Runnable that unpacks an int and a MediaPeriodId from a Pair and hands them, with the stored
 * request and callback, to the ResultHandler reached through owner.helper.handler.
 */
package unnamed;

import android.util.Pair;

public final class ResultDispatchTask implements Runnable {
  public final int mode;
  public final ResultOwner owner;
  public final Pair pair;
  public final ResultRequest request;
  public final ResultCallback callback;

  public ResultDispatchTask(
      ResultOwner owner,
      Pair pair,
      ResultRequest request,
      ResultCallback callback,
      int mode) {
    this.mode = mode;
    this.owner = owner;
    this.pair = pair;
    this.request = request;
    this.callback = callback;
  }

  @Override
  public void run() {
    // Mode 0 calls handleSuccess; every other value calls handleFailure with the same arguments.
    switch (mode) {
      case 0:
        // pair.first must hold an Integer and pair.second a MediaPeriodId, or the casts throw
        // ClassCastException; a null first throws NullPointerException on unboxing.
        int windowIndex = (int) pair.first;
        MediaPeriodId mediaPeriodId = (MediaPeriodId) pair.second;
        ((ResultHandler) owner.helper.handler).handleSuccess(windowIndex, mediaPeriodId, request, callback);
        return;
      default:
        int windowIndex2 = (int) pair.first;
        MediaPeriodId mediaPeriodId2 = (MediaPeriodId) pair.second;
        ((ResultHandler) owner.helper.handler).handleFailure(windowIndex2, mediaPeriodId2, request, callback);
        return;
    }
  }
}
