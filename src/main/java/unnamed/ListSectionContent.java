/*
 * Holds the modifier, items and changed flags so that, when invoked with a composer and a non-null
 * Integer, it calls ListSection again with those values and returns Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListSectionContent implements Function2 {
    public final androidx.compose.ui.b $modifier;
    public final List $items;
    public final int $changed;

    public ListSectionContent(androidx.compose.ui.b modifier, List items, int changed) {
        this.$modifier = modifier;
        this.$items = items;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is ORed into the stored flags before RecomposeFlags.updateChangedFlags rewrites
        // them for the repeat call.
        int updatedChanged = RecomposeFlags.updateChangedFlags(this.$changed | 1);
        ListSectionKt.ListSection(this.$modifier, this.$items, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
