/*
 * Pairs a Handler with a listener and posts each PlaybackEvent as a CredentialCallbackTask built
 * from case 2, this dispatcher and the event, so the task runs on the handler's thread.
 */
package unnamed;

import android.os.Handler;

public interface EventDispatcherHolder {
    final class EventDispatcher {
        public final Handler handler;
        public final androidx.media3.exoplayer.e.b listener;

        public EventDispatcher(Handler handler, androidx.media3.exoplayer.e.b listener) {
            this.handler = handler;
            this.listener = listener;
        }

        public final void dispatch(PlaybackEvent event) {
            Handler handler = this.handler;
            // With no handler, the event is dropped without error.
            if (handler != null) {
                handler.post(new CredentialCallbackTask(2, this, event));
            }
        }
    }
}
