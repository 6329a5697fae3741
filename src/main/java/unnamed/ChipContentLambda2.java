/*
 * Wraps one call to androidx.compose.material.n.b with its six arguments captured, so invoking
 * this Function2 with a composer repeats that call. The composer argument is cast and passed on,
 * while the changed argument is only unboxed and its value takes no part in the call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipContentLambda2 implements Function2 {
    public final boolean enabled;
    public final boolean selected;
    public final ChipColors colors;
    public final Function0 onClick;
    public final ChipContent content;
    public final int changedFlags;

    public ChipContentLambda2(boolean enabled, boolean selected, ChipColors colors, Function0 onClick,
                              ChipContent content, int changedFlags) {
        this.enabled = enabled;
        this.selected = selected;
        this.colors = colors;
        this.onClick = onClick;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.a currentComposer = (androidx.compose.runtime.a) composer;
        ((Integer) changed).intValue();
        // Bit 0 is set on the captured flags before RecomposeFlags.updateChangedFlags sees them,
        // so a stored 6 is passed in as 7.
        int flags = RecomposeFlags.updateChangedFlags(this.changedFlags | 1);
        androidx.compose.material.n.b(enabled, selected, colors, onClick, content, currentComposer, flags);
        return Unit.INSTANCE;
    }
}
