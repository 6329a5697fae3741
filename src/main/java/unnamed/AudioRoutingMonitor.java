/*
 * Registers a routing-change callback on an AudioTrack during construction. Routing events are
 * delivered through a handler from ArrayUtils2.newHandler to a callback that holds this monitor
 * and its listener.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.Handler;

public final class AudioRoutingMonitor {
   public final RoutingEventListener listener;
   public final AudioTrack track;
   public final Handler handler;
   public RoutingChangedCallback routingListener;

   public AudioRoutingMonitor(AudioTrack track, RoutingEventListener listener) {
      this.track = track;
      this.listener = listener;
      Handler handler = ArrayUtils2.newHandler();
      this.handler = handler;
      RoutingChangedCallback callback = new RoutingChangedCallback(this);
      this.routingListener = callback;
      // The callback is attached before the constructor returns, so routing events can arrive on
      // the handler as soon as construction finishes.
      track.addOnRoutingChangedListener(callback, handler);
   }
}
