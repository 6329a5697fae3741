/*
 * Defers one of two actions until invoke, selected by type. Type 0 cancels an HTTP/2 push stream
 * on a session, and type 1 applies a function to one element of a list. The two constructors
 * differ in parameter order, and that order picks the type.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okhttp3.internal.http2.ErrorCode;

public final class DeferredAction5 implements Function0 {
    public final int type;
    public final Object value;
    public final List lang;
    public final int index;

    public DeferredAction5(Function1 value, List lang, int index) {
        this.type = 1;
        this.value = value;
        this.lang = lang;
        this.index = index;
    }

    public DeferredAction5(Http2Session value, int index, List lang) {
        this.type = 0;
        this.value = value;
        this.index = index;
        this.lang = lang;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                Http2Session session = (Http2Session) this.value;
                int streamId = this.index;
                List items = this.lang;
                // These getClass calls throw NullPointerException if the observer or the list is
                // null, before anything is written.
                session.pushObserver.getClass();
                items.getClass();
                try {
                    // The removal from pendingPushRequests comes after the reset inside the try.
                    // An IOException from the write therefore skips the removal and is swallowed.
                    // The lock on session guards the removal.
                    session.writer.resetStream(streamId, ErrorCode.CANCEL);
                    synchronized (session) {
                        session.pendingPushRequests.remove(streamId);
                        Unit unit = Unit.INSTANCE;
                    }
                } catch (IOException ignored) {
                }
                return Unit.INSTANCE;
            }
            default: {
                ((Function1) this.value).invoke(this.lang.get(this.index));
                return Unit.INSTANCE;
            }
        }
    }
}
