/*
 * Builds a clickable modifier that calls onToggle with the captured value, using an interaction
 * source that is either taken from the composer or newly created. The third invoke argument is the
 * flags Number, used together with the modifier and composer to start the group and get the
 * remembered value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.interaction.InteractionSource;

public final class FilterModifierFactory implements ComposableFunction3 {
    public final boolean value;
    public final Function1 onToggle;

    public FilterModifierFactory(Function1 function1, boolean z) {
        this.onToggle = function1;
        this.value = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.ui.b modifier = (androidx.compose.ui.b) obj;
        androidx.compose.runtime.a aVar = (androidx.compose.runtime.a) obj2;
        // Passes the flags, the modifier, the composer and a fixed key, and gets back the
        // remembered value or the composer's empty marker.
        Object remembered = HashUtils.startGroupAndRemembered((Number) obj3, modifier, aVar, -1053682469);
        // A fresh interaction source is created when nothing was remembered yet
        androidx.compose.ui.b clickable = HorizontalPager2.clickable(modifier, (InteractionSource) (remembered == androidx.compose.runtime.a.Companion.a ? ComposeUtils2.newInteractionSource(aVar) : remembered), null, false, null, new ToggleCallback2(this.onToggle, this.value), 28);
        aVar.D();
        return clickable;
    }
}
