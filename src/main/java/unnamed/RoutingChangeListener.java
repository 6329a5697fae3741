/*
 * Listens for AudioRouting routing changes and passes the held media3 routing handler, together
 * with the changed AudioRouting, to that handler type's a method.
 */
package unnamed;

import android.media.AudioRouting;

public final class RoutingChangeListener
implements AudioRouting.OnRoutingChangedListener {
    public final androidx.media3.exoplayer.audio.b.h routingHandler;

    public RoutingChangeListener(androidx.media3.exoplayer.audio.b.h handler) {
        this.routingHandler = handler;
    }

    @Override
    public final void onRoutingChanged(AudioRouting audioRouting) {
        ((androidx.media3.exoplayer.audio.b.h)null).a(this.routingHandler, audioRouting);
    }
}
