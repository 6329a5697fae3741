/*
 * Looks up the list element at a numeric index and discards it, returning null; an index out of
 * range still throws from List.get.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemGetter implements Function1 {
    public final List items;

    public ListItemGetter(final List items) {
        this.items = items;
    }

    @Override
    public final Object invoke(final Object o) {
        final int intValue = ((Number)o).intValue();
        this.items.get(intValue);
        return null;
    }
}
