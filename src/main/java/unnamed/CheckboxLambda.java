/*
 * Re-invokes triStateCheckbox with the state, click handler, modifier, enabled flag and colors
 * captured at construction, as a two-argument composable function.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.state.ToggleableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CheckboxLambda implements Function2 {
    public final ToggleableState state;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final CheckboxColors colors;
    public final int changed;

    public CheckboxLambda(ToggleableState toggleableState, Function0 function0, Modifier modifier, boolean enabled, CheckboxColors colors, int changed) {
        this.state = toggleableState;
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // changed | 1 sets bit 0 before interleaveBits, so changed 6 becomes 7; the second
        // argument is only unboxed, which throws if it is null or not an Integer.
        ToggleContent.triStateCheckbox(this.state, this.onClick, this.modifier, this.enabled, this.colors, (Composer) obj, ComposeUtilsKt.interleaveBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
