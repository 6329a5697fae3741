/*
 * Removes one stream id from the HTTP/2 session's current push requests while holding the
 * session's monitor.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;

public final class StreamRemover implements Function0
{
    public final Http2Session connection;
    public final int streamId;
    
    public StreamRemover(final Http2Session connection, final int streamId, final ErrorCode errorCode) {
        this.connection = connection;
        this.streamId = streamId;
    }
    
    @Override
    public Object invoke() {
        final Http2Session connection = this.connection;
        final int streamId = this.streamId;
        // getClass() makes a null pushObserver throw NullPointerException before the lock is
        // taken.
        connection.pushObserver.getClass();
        // Other code that synchronizes on the same session object cannot run at the same time as
        // this removal.
        synchronized (connection) {
            connection.currentPushRequests.remove(streamId);
        }
        return Unit.INSTANCE;
    }
}
