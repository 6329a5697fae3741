/*
 * A Function0 whose index chooses what to build from a shared state holder's current value, read
 * afresh on every invoke. Index 0 returns the value as a List. Index 1 wraps it in a
 * LazyContentBuilder. Index 2 invokes it and returns the resulting ItemProvider. Any other index
 * wraps it in a LazyItemsBuilder.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchingSupplier
        implements Function0
{
    public final MutableStateRef source;
    public final int index;

    /**
     * The index is fixed at construction, so one instance always takes the same branch.
     */
    public SwitchingSupplier(MutableStateRef liveList, int adapter) {
        this.index = adapter;
        this.source = liveList;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        MutableStateRef liveList1 = this.source;
        // The index selects what is built from the shared state's current value
        switch (i) {
            case 0:
                // Only this branch tolerates a null state and returns null. The other branches
                // throw NullPointerException when the state is null.
                return liveList1 != null ? (List) liveList1.getValue() : null;
            case 1:
                return new LazyContentBuilder((Function1) liveList1.getValue());
            case 2:
                // The stored value must be a Function0 producing an ItemProvider, otherwise the
                // casts throw.
                return (ItemProvider) ((Function0) liveList1.getValue()).invoke();
            default:
                return new LazyItemsBuilder((Function1) liveList1.getValue());
        }
    }
}
