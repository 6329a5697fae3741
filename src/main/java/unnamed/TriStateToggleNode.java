/*
 * Clickable node whose semantics report a three-state toggle. applySemantics passes toggleState, a
 * fixed value, a Boolean derived from the state and a SemanticsActionLambda to the semantics
 * helpers. Every setting except toggleState goes to ClickableNodeBase.
 */
package unnamed;

import androidx.compose.ui.state.ToggleableState;

import kotlin.jvm.functions.Function0;

public final class TriStateToggleNode extends ClickableNodeBase {
    public ToggleableState toggleState;

    public TriStateToggleNode() {
        this(unsupported(), null, false, false, null, null, null);
    }

    @Override
    public final void applySemantics(SemanticsReceiver receiver) {
        androidx.compose.ui.semantics.b.p(receiver, this.toggleState);
        androidx.compose.ui.semantics.b.f(receiver, androidx.compose.ui.autofill.b.a.b);
        // False only for Indeterminate; On and Off both give true.
        androidx.compose.ui.semantics.b.i(receiver, BooleanBoxes.of(this.toggleState != ToggleableState.Indeterminate));
        androidx.compose.ui.semantics.b.e(receiver, new SemanticsActionLambda(4, receiver));
    }

    /**
     * toggleState is not set here, so it stays null until assigned.
     */
    public TriStateToggleNode(InteractionSourceHolder interactionSource, IndicationFactory indication, boolean enabled, boolean focusable, String onClickLabel, RoleValue role, Function0 onClick) {
        super(interactionSource, indication, enabled, focusable, onClickLabel, role, onClick);
    }

    // The no-argument constructor always fails.
    private static InteractionSourceHolder unsupported() {
        throw null;
    }
}
