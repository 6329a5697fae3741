/*
 * Bundles a buffered channel with the callbacks used when it takes part in a select: one run on
 * selection, one on registration and one on cancellation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferedChannel;

public final class SelectBuilderState<Q> {
    public final BufferedChannel channel;
    public final Callback<SelectSession<?>, Object, Object, Callback<Throwable, Object, CoroutineContext, Unit>> onCancellation;
    public final Callback<Object, Object, Object, Object> onRegister;
    public final Callback<Object, SelectSession<?>, Object, Unit> onSelect;

    /**
     * The callbacks arrive as raw types and are stored in the generically typed fields unchecked,
     * so a wrong callback fails only when it is called.
     */
    public SelectBuilderState(BufferedChannel bufferedChannel, Callback callback, Callback callback2, SelectCancellationCallback cancellationCallback) {
        this.channel = bufferedChannel;
        this.onSelect = callback;
        this.onRegister = callback2;
        this.onCancellation = cancellationCallback;
    }
}
