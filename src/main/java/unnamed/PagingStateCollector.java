/*
 * Flow collector that copies each emitted load-state value into the paging state's e field,
 * treated as a State.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class PagingStateCollector<T> implements FlowCollector
{
    public final androidx.paging.compose.b<T> $pagingState;

    public PagingStateCollector(final androidx.paging.compose.b<T> $pagingState) {
        this.$pagingState = $pagingState;
    }

    @Override
    public final Object emit(final Object o, final Continuation continuation) {
        // Each value must be a PagingLoadStates; emit sets it and returns at once without
        // suspending.
        final PagingLoadStates loadStates = (PagingLoadStates) o;
        ((State)this.$pagingState.e).setValue(loadStates);
        return Unit.INSTANCE;
    }
}
