/*
 * Function2 that calls CollectionCards.ThreeImageRow again with the captured items and position,
 * using the first argument as the composer.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemsRecomposer implements Function2 {
    public final ArrayList items;
    public final int position;
    public final int changed;

    public ItemsRecomposer(ArrayList items, int position, int changed) {
        this.items = items;
        this.position = position;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The low bit of the captured changed value is forced on before it goes through
        // interleaveBits. The result becomes the flags argument.
        int updatedChanged = ComposeUtilsKt.interleaveBits(this.changed | 1);
        CollectionCards.ThreeImageRow(this.items, this.position, (androidx.compose.runtime.a) obj, updatedChanged);
        return Unit.INSTANCE;
    }
}
