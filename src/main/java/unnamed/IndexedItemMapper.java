/*
 * Adapts a two-argument IndexedItemFunction to a function over positions: invoke boxes the index,
 * fetches the element at it and returns whatever action returns for that pair.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class IndexedItemMapper implements Function1 {
    public final IndexedItemFunction action;
    public final ArrayList items;

    public IndexedItemMapper(IndexedItemFunction action, ArrayList arrayList) {
        this.action = action;
        this.items = arrayList;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int iIntValue = ((Number) obj).intValue();
        Integer boxedIndex = iIntValue;
        // A position outside the list throws IndexOutOfBoundsException before action runs.
        Object item = this.items.get(iIntValue);
        return this.action.invoke(boxedIndex, item);
    }
}
