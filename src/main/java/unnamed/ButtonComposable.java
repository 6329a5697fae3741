/*
 * Captures every argument of a ButtonKt.Button call so the call can be replayed later as a
 * Function2. invoke casts its first argument to the composer and requires the second to be a
 * non-null Integer without using its value. It then calls Button with the stored arguments, the
 * composer and two int values.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonComposable implements Function2 {
    public final Function0 onClick;
    public final androidx.compose.ui.b modifier;
    public final ButtonTheme shape;
    public final boolean enabled;
    public final com.peltador.android.tpl.button.ButtonPalette colors;
    public final com.peltador.android.tpl.button.ButtonVariant style;
    public final ButtonIcon icon;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final int changed1;

    public ButtonComposable(Function0 onClick, androidx.compose.ui.b modifier, ButtonTheme shape,
                            boolean enabled, com.peltador.android.tpl.button.ButtonPalette colors, com.peltador.android.tpl.button.ButtonVariant style,
                            ButtonIcon icon, ComposableLambdaImpl content, int changed, int changed1) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.shape = shape;
        this.enabled = enabled;
        this.colors = colors;
        this.style = style;
        this.icon = icon;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o;
        ((Integer) o1).getClass();
        // Only changed gets its low bit set and passes through interleaveBits, so changed 4
        // becomes 5 first; changed1 goes to Button unchanged.
        int updated = ComposeUtilsKt.interleaveBits(changed | 1);
        com.peltador.android.tpl.button.ButtonKt.Button(onClick, modifier, shape, enabled, colors, style, icon, content, composer, updated, changed1);
        return Unit.INSTANCE;
    }
}
