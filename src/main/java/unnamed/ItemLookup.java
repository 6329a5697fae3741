/*
 * Maps every position in range to null.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ItemLookup implements Function1 {
    public final ArrayList items;

    public ItemLookup(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int iIntValue = ((Number) obj).intValue();
        // The element is read and discarded; an out-of-range position still throws
        // IndexOutOfBoundsException.
        this.items.get(iIntValue);
        return null;
    }
}
