/*
 * Holds the arguments of a ButtonContentKt.ButtonContent call and replays them each time it is
 * invoked as a Function2 with a composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonContent implements Function2 {
    public final androidx.compose.ui.b modifier;
    public final String label;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function1 onValueChange;

    /**
     * Every argument except changed is kept in a final field.
     */
    public ButtonContent(androidx.compose.ui.b modifier, String str, boolean z, Function0 function0, Function0 function02, Function1 function1, int changed) {
        this.modifier = modifier;
        this.label = str;
        this.enabled = z;
        this.onClick = function0;
        this.onLongClick = function02;
        this.onValueChange = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Number) obj2).intValue();
        // The int argument and the constructor's changed value are both ignored; the replayed call
        // always receives ComposeUtilsKt.interleaveBits(1) as its flags.
        ButtonContentKt.ButtonContent(this.modifier, this.label, this.enabled, this.onClick, this.onLongClick, this.onValueChange, composer, ComposeUtilsKt.interleaveBits(1));
        return Unit.INSTANCE;
    }
}
