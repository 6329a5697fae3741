/*
 * Defines a bandwidth estimator that reports a bitrate estimate and a transfer source, and lets
 * callers register listeners that are each paired with an Android Handler. The nested registry
 * keeps those listener and Handler pairs.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.CopyOnWriteArrayList;

public interface BandwidthEstimator {

  interface EventListener {
    /**
     * Receives the elapsed time in milliseconds, the bytes moved in that time and the current
     * bitrate estimate.
     */
    void onBytesTransferred(int elapsedMs, long bytesTransferred, long bitrateEstimate);

    final class ListenerRegistry {

      /**
       * A CopyOnWriteArrayList lets code iterate over a snapshot of the listeners while others are
       * added or removed, without a ConcurrentModificationException.
       */
      public final CopyOnWriteArrayList<HandlerListener> listeners = new CopyOnWriteArrayList<>();

      public static final class HandlerListener {

        public final Handler handler;

        public boolean released;

        public final BandwidthEstimator.EventListener listener;

        public HandlerListener(Handler handler, BandwidthEstimator.EventListener eventListener) {
          this.handler = handler;
          this.listener = eventListener;
        }
      }
    }
  }

  long getBitrateEstimate();

  TransferSource getTransferSource();

  void addEventListener(Handler handler, EventListener eventListener);

  void removeEventListener(EventListener eventListener);
}
