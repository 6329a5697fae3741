/*
 * Looks up a list item by numeric index and returns null. Both kind values behave the same, so the
 * only effect is the lookup itself, including any exception it throws.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemGetter implements Function1 {
    public final List items;
    public final int kind;

    public ItemGetter(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                this.items.get(((Number) obj).intValue());
                return null;
            default:
                this.items.get(((Number) obj).intValue());
                return null;
        }
    }
}
