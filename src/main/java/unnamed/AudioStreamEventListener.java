/*
 * Forwards AudioTrack stream-event callbacks into the event queue of the sink's output. Each
 * callback posts one event with -1 as its first argument and then flushes the queue right away.
 */
package unnamed;

import android.media.AudioTrack;

public final class AudioStreamEventListener extends AudioTrack.StreamEventCallback {
    public final AudioSinkHolder sink;

    public AudioStreamEventListener(AudioSinkHolder audioSinkHolder) {
        super();
        this.sink = audioSinkHolder;
    }

    @Override
    public final void onDataRequest(AudioTrack audioTrack, int i) {
        EventQueue queue = this.sink.output.queue;
        // Data requests post the key-handler constant rather than an EventType entry.
        queue.post(-1, TinkKeyHandler.HPKE_KEY);
        queue.flush();
    }

    @Override
    public final void onPresentationEnded(AudioTrack audioTrack) {
        EventQueue queue = this.sink.output.queue;
        queue.post(-1, EventType.PRESENTATION_ENDED);
        queue.flush();
    }

    @Override
    public final void onTearDown(AudioTrack audioTrack) {
        EventQueue queue = this.sink.output.queue;
        queue.post(-1, StreamEvents.TAG16);
        queue.flush();
    }
}
