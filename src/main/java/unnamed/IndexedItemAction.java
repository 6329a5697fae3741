/*
 * Maps an index to the item at that position in the captured list and hands the item to the
 * captured action.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndexedItemAction implements Function1 {
    public final Function1 action;
    public final List items;

    public IndexedItemAction(List items, Function1 action) {
        this.action = action;
        this.items = items;
    }

    @Override
    public final Object invoke(Object o) {
        int index = (Integer) o;
        // An out-of-range index throws from List.get and a null index throws on unboxing; in both
        // cases the action never runs.
        Object item = this.items.get(index);
        this.action.invoke(item);
        return Unit.INSTANCE;
    }
}
