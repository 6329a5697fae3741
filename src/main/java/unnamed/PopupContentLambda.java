/*
 * Restart lambda that holds a modifier, pill state, enabled flag and three callbacks, and renders
 * them again through PillContent.render with the composer it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PopupContentLambda implements Function2 {

    public final androidx.compose.ui.b modifier;
    public final PillData state;
    public final boolean enabled;
    public final Function1 onSelect;
    public final Function1 onDismiss;
    public final Function1 onAction;
    /**
     * The flags argument is not stored.
     */
    public PopupContentLambda(androidx.compose.ui.b modifier, PillData state, boolean enabled, Function1 onSelect, Function1 onDismiss, Function1 onAction, int flags) {
        this.modifier = modifier;
        this.state = state;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Number)flags).intValue();
        // The flag word is fixed at interleaveBits(7) whatever the caller gave, and the invoke
        // flags argument is only unboxed.
        PillContent.render(this.modifier, this.state, this.enabled, this.onSelect, this.onDismiss, this.onAction, ((androidx.compose.runtime.a)composer), ComposeUtilsKt.interleaveBits(7));
        return Unit.INSTANCE;
    }
}
