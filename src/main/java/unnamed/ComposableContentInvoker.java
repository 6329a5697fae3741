/*
 * Holds a theming call's color scheme, typography, shapes, content lambda and two flag words, and
 * replays that call on demand. Each invocation casts its first argument to the composer type,
 * ignores the second, calls Themes.provide with the captured values and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentInvoker implements Function2 {
    public final ColorScheme slot;
    public final Typography context;
    public final Shapes2 parameter;
    public final Function2 content;
    public final int changed;
    public final int defaultMask;

    public ComposableContentInvoker(ColorScheme slot, Typography context, Shapes2 parameter, Function2 content, int changed, int defaultMask) {
        this.slot = slot;
        this.context = context;
        this.parameter = parameter;
        this.content = content;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object b, Object uses) {
        androidx.compose.runtime.a b2 = (androidx.compose.runtime.a) b;
        // The lowest bit of the stored changed flags is forced on before the flags are passed
        // through ComposeUtilsKt.interleaveBits; defaultMask is forwarded unchanged.
        int a = ComposeUtilsKt.interleaveBits(this.changed | 1);
        int applied = this.defaultMask;
        Themes.provide(this.slot, this.context, this.parameter, this.content, b2, a, applied);
        return Unit.INSTANCE;
    }
}
