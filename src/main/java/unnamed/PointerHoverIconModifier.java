/*
 * Hover-icon modifier node that registers icons with an observable value read from
 * CompositionLocalsKt.w and reports a fixed string as its traversal key.
 */
package unnamed;

import androidx.compose.ui.input.pointer.HoverIconModifierNode;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class PointerHoverIconModifier extends HoverIconModifierNode {
    public final String traverseKey = "androidx.compose.ui.input.pointer.PointerHoverIcon";

    public PointerHoverIconModifier(PointerIconType icon) {
        super(icon, null);
    }

    @Override // androidx.compose.ui.input.pointer.HoverIconModifierNode
    public final void f2(HoverIcon hoverIcon) {
        // When that local yields null, the icon is not registered anywhere.
        Subscribable2 subscribable2 = (Subscribable2) ModifierLocalReader.currentValueOf(this, CompositionLocalsKt.w);
        if (subscribable2 != null) {
            subscribable2.addObserver(hoverIcon);
        }
    }

    @Override // androidx.compose.ui.input.pointer.HoverIconModifierNode
    public final boolean h2(int i) {
        // Returns false only for 3 and 4; every other value gives true.
        return (i == 3 || i == 4) ? false : true;
    }

    @Override
    public final Object o() {
        return this.traverseKey;
    }
}
