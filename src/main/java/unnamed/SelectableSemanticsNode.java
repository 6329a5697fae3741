/*
 * A clickable node that adds selection state to semantics. applySemantics passes the current
 * selected flag to the property setter, and the click setup comes from the base constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SelectableSemanticsNode extends ClickableNodeBase {
    /**
     * Not final; whatever value it holds when applySemantics runs is what gets reported.
     */
    public boolean selected;

    /**
     * This constructor always throws right after super runs, so only the full constructor yields
     * instances.
     */
    public SelectableSemanticsNode() {
        super();
        if (true) {
            throw null;
        }
    }

    public SelectableSemanticsNode(InteractionHolder interactionSource, IndicationConfig indicationConfig, boolean z, boolean z2, String str, RoleConfig roleConfig, Function0 onClick) {
        super(interactionSource, indicationConfig, z, z2, str, roleConfig, onClick);
    }

    @Override
    public final void applySemantics(SemanticsPropertySetter props) {
        androidx.compose.ui.semantics.b.m(props, this.selected);
    }
}
