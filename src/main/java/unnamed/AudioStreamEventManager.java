/*
 * Attaches one shared stream-event callback to AudioTrack objects and runs its events through a
 * Handler on the thread that built the manager. Each register should be paired with an unregister
 * on the same track.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

public final class AudioStreamEventManager {
    public final StreamListener listener;
    public final Handler handler;
    public final StreamEventCallback callback;

    public AudioStreamEventManager(StreamListener listener) {
        this.listener = listener;
        this.handler = new Handler(Looper.myLooper());
        this.callback = new StreamEventCallback(0, this);
    }

    public void register(AudioTrack track) {
        Handler handler = this.handler;
        handler.getClass();
        track.registerStreamEventCallback(new HandlerExecutor(handler, 0), callback);
    }

    public void unregister(AudioTrack track) {
        track.unregisterStreamEventCallback(callback);
        // Drops every runnable and message still queued on this handler, so nothing pending runs
        // after the track is detached.
        handler.removeCallbacksAndMessages(null);
    }
}
