/*
 * Runnable that holds a position in microseconds. When run, it reads the dispatcher's listener,
 * reaches its enclosing instance, and passes the position to a call on a member of that instance.
 */
package unnamed;

public final class PlaybackPositionUpdater implements Runnable {
    public final long positionUs;
    public final androidx.media3.exoplayer.audio.a.a_2 dispatcher;

    public PlaybackPositionUpdater(androidx.media3.exoplayer.audio.a.a_2 dispatcher, long positionUs) {
        super();
        this.dispatcher = dispatcher;
        this.positionUs = positionUs;
    }

    @Override
    public final void run() {
        androidx.media3.exoplayer.e.b listener = dispatcher.b;
        int sdkVersion = TimeUtil.SDK_VERSION;
        listener.this$0.r.G(positionUs);
    }
}
