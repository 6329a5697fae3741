/*
 * Supplies an Integer from a captured list: index 0 returns the element at position 2, and any
 * other index returns the list size.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ListElementSupplier implements Function0 {
    public final int index;
    public final List items;

    @Override
    public final Object invoke() {
        int index = this.index;
        List items = this.items;
        switch (index) {
            case 0:
                // Throws when the list has fewer than three elements, when that element is null or
                // when it is not an Integer.
                Object obj = items.get(2);
                obj.getClass();
                return (Integer) obj;
            default:
                return Integer.valueOf(items.size());
        }
    }

    public ListElementSupplier(int i, List list) {
        this.index = i;
        this.items = list;
    }
}
