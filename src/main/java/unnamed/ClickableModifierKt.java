/*
 * Chains a ClickableModifierSpec built from the arguments onto the receiver through its t method,
 * always passing false as the spec's third argument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ClickableModifierKt {
    public static final androidx.compose.ui.b clickable(final androidx.compose.ui.b $this$clickable, final boolean enabled, final InteractionSourceHolder interactionSource, final boolean indication, final ClickRole role, final Function1 onClick) {
        return $this$clickable.t(new ClickableModifierSpec(enabled, interactionSource, false, indication, role, onClick));
    }
}
