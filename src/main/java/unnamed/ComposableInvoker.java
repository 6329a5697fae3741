/*
 * Captures the arguments of one AnimatedToggle call so it can be run later as a two-argument
 * function: invoke forwards the seven stored values, its first argument and
 * ComposeFlags.interleaveBits(1) to AnimatedToggleKt.AnimatedToggle, then returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    public final boolean enabled;
    public final Function0<Unit> onClick;
    public final androidx.compose.ui.b modifier;
    public final boolean checked;
    public final ToggleColors colors;
    public final long startColor;
    public final long endColor;

    @Override
    public final Object invoke(Object object1, Object object2) {
        androidx.compose.runtime.a app = (androidx.compose.runtime.a) object1;
        ((Integer) object2).getClass();
        final int int1 = ComposeFlags.interleaveBits(1);
        final boolean bl = enabled;
        final Function0<Unit> val = onClick;
        final androidx.compose.ui.b b = modifier;
        final boolean bl2 = checked;
        final ToggleColors arg = colors;
        final long l = startColor;
        final long l2 = endColor;
        AnimatedToggleKt.AnimatedToggle(bl, val, b, bl2, arg, l, l2, app, int1);
        return Unit.INSTANCE;
    }

    /**
     * The constructor arguments come in the same order AnimatedToggle takes them: enabled,
     * onClick, modifier, checked, colors, then the two color values.
     */
    public ComposableInvoker(final boolean b, final Function0 lambda, final androidx.compose.ui.b modifier, final boolean b2, final ToggleColors toggleColors, final long n, final long n2, final int n3) {
        this.enabled = b;
        this.onClick = (Function0<Unit>) lambda;
        this.modifier = modifier;
        this.checked = b2;
        this.colors = toggleColors;
        this.startColor = n;
        this.endColor = n2;
    }
}
