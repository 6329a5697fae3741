/*
 * A function object that re-runs TopicsComposablesKt.ShortcutGrid with the modifier, spacing,
 * items, content and footer captured at construction. Its invoke casts the first argument to the
 * composer type and forwards it, ignores the second argument, and returns Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayoutContentInvoker implements Function2 {
    public final androidx.compose.ui.b $carouselContentModifier;
    public final float $itemSpacing;
    public final List $items;
    public final Function2 $contentState;
    public final Function2 $footerState;

    public LayoutContentInvoker(androidx.compose.ui.b modifier, float itemSpacing, List items, Function2 content, Function2 footer, int changed) {
        this.$carouselContentModifier = modifier;
        this.$itemSpacing = itemSpacing;
        this.$items = items;
        this.$contentState = content;
        this.$footerState = footer;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        // The last argument is whatever ComposeUtilsKt.interleaveBits returns for 1, passed on
        // unchanged.
        TopicsComposablesKt.ShortcutGrid(this.$carouselContentModifier, this.$itemSpacing, this.$items, this.$contentState, this.$footerState, composer, ComposeUtilsKt.interleaveBits(1));
        return Unit.INSTANCE;
    }
}
