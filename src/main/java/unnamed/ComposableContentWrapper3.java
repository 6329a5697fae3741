/*
 * Adapts a three-argument composable content function that takes an ItemData to the two-argument
 * (composer, changed flags) shape by binding the stored item.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentWrapper3 implements Function2 {
    public final ComposableFunction3<ItemData, androidx.compose.runtime.a, Integer, Unit> content;
    public final ItemData item;

    public ComposableContentWrapper3(ComposableFunction3<? super ItemData, ? super androidx.compose.runtime.a, ? super Integer, Unit> content, ItemData item) {
        this.content = (ComposableFunction3<ItemData, androidx.compose.runtime.a, Integer, Unit>) content;
        this.item = item;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // The first argument is bit 0 of the changed flags, and the second is false only when bits
        // 0-1 equal 2. For example, changed 2 gives o(0, false) and changed 3 gives o(1, true).
        // When o returns false, C is called and content is not run.
        if (composer.o(intValue & 1, (intValue & 3) != 2)) {
            ComposableFunction3<ItemData, androidx.compose.runtime.a, Integer, Unit> content = this.content;
            ItemData item = this.item;
            // Null-checks the item, so a null item throws NullPointerException before content
            // runs.
            item.getClass();
            // content always receives 0 as its own changed flags.
            content.invoke(item, composer, 0);
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
