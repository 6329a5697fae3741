/*
 * Each invoke polls the channel once and passes the result through ChannelResults.valueOrNull. It
 * casts that value to androidx.compose.foundation.gestures.h.a when kind is 0 and to the q.a type
 * for any other kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class GestureStateLambda implements Function0 {
    public final int kind;
    public final EventChannel source;

    public GestureStateLambda(EventChannel channel, int kind) {
        this.kind = kind;
        this.source = channel;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ReceivingChannel source = this.source;
        switch (kind) {
            case 0:
                return (androidx.compose.foundation.gestures.h.a) ChannelResults.valueOrNull(source.poll());
            default:
                return (androidx.compose.foundation.gestures.q.a) ChannelResults.valueOrNull(source.poll());
        }
    }
}
