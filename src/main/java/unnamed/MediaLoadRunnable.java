/*
 * Captures one load event so that run can dispatch it later to a playback event listener.
 */
package unnamed;

import android.util.Pair;

public final class MediaLoadRunnable implements Runnable {
   public final androidx.media3.exoplayer.j.a listener;
   public final Pair pair;
   public final LoadInfo request;
   public final LoadData callback;

   public MediaLoadRunnable(androidx.media3.exoplayer.j.a listener, Pair pair, LoadInfo request, LoadData callback) {
      this.listener = listener;
      this.pair = pair;
      this.request = request;
      this.callback = callback;
   }

   @Override
   public final void run() {
      // The listener is read from the outer object's h field at run time, not at construction; the
      // pair must hold an Integer and a PeriodId, otherwise the casts throw ClassCastException.
      PlaybackEventListener eventListener = this.listener.this$0.h;
      Pair pair = this.pair;
      eventListener.dispatchLoadEvent((Integer) pair.first, (MediaSourceInfo.PeriodId) pair.second, this.request, this.callback);
   }
}
