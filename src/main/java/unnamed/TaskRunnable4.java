/*
 * A no-argument task with two behaviors. Kind 0 calls the stored one-argument function with the
 * stored time. Any other kind treats the target as a web socket connection and sends one ping,
 * after checking under the connection's lock whether the previous ping got its pong. Every path of
 * the ping branch returns the stored time.
 */
package unnamed;

import java.io.IOException;
import java.net.SocketTimeoutException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okio.ByteString;

public final class TaskRunnable4
        implements Function0 {
    public final int kind;
    public final Object target;
    public final long time;

    /**
     * The task parameter becomes kind and taskRunner becomes target; when kind is 0, the target
     * must be a Function1.
     */
    public TaskRunnable4(int task, long currentTimeNs, Object taskRunner) {
        this.kind = task;
        this.target = taskRunner;
        this.time = currentTimeNs;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return this.invokeCallback();
            }
        }
        WebSocketConnection connection = (WebSocketConnection) this.target;
        long nowNs = this.time;
        WebSocketWriter writer;
        int failedPingCount;
        // The checks of failed, writer and awaitingPong and the updates to the counters happen
        // together under the lock. The frame itself is written after the lock is released.
        synchronized (connection) {
            if (connection.failed) {
                return nowNs;
            }
            writer = connection.writer;
            if (writer == null) {
                return nowNs;
            }
            // A still-pending pong means the last ping timed out; its count is kept for the
            // message, and -1 marks that no ping timed out.
            if (connection.awaitingPong) {
                failedPingCount = connection.sentPingCount;
            } else {
                failedPingCount = -1;
            }
            connection.sentPingCount++;
            connection.awaitingPong = true;
        }
        if (failedPingCount != -1) {
            // For example, sentPingCount 3 while a pong is still awaited gives failedPingCount 3
            // and the message "after 2 successful ping/pongs".
            WebSocketConnection.failWebSocket(connection, new SocketTimeoutException("sent ping but didn't receive pong within " + connection.pingIntervalMillis + "ms (after " + (failedPingCount - 1) + " successful ping/pongs)"), 2);
            return nowNs;
        }
        try {
            // Lets the IOException of the Kotlin writer be caught here.
            if (false) {
                throw (IOException) null;
            }
            // Writes control opcode 9 with an empty payload.
            writer.writeControlFrame(9, ByteString.EMPTY);
            return nowNs;
        }
        catch (IOException e) {
            // A write failure also fails the socket with the same code 2 as a timeout.
            WebSocketConnection.failWebSocket(connection, e, 2);
            return nowNs;
        }
    }

    private final Unit invokeCallback() {
        ((Function1) this.target).invoke(this.time);
        return Unit.INSTANCE;
    }
}
