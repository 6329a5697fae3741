/*
 * Captures every argument of a DropDownMenu call so the call can be replayed later as a
 * two-argument function of composer and change flags. invoke only null-checks the incoming flags
 * and then passes its own fixed flag value.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableBlockLambda implements Function2 {
    public final androidx.compose.ui.b modifier;
    public final TransitionStateHolder state;
    public final MutableValue colors;
    public final SectionModifier textStyle;
    public final ShapeValue shape;
    public final long width;
    public final float elevation;
    public final ComposableLambdaImpl content;

    /**
     * The trailing flags argument is accepted but not stored, so it has no effect on invoke.
     */
    public ComposableBlockLambda(androidx.compose.ui.b modifier, TransitionStateHolder state, MutableValue colors, SectionModifier textStyle, ShapeValue shape, long width, float elevation, ComposableLambdaImpl content, int flags) {
        this.modifier = modifier;
        this.state = state;
        this.colors = colors;
        this.textStyle = textStyle;
        this.shape = shape;
        this.width = width;
        this.elevation = elevation;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        changed.getClass();
        // The same constant is interleaved on every call, so the replayed call's change flags
        // never depend on what the caller passes in changed.
        int interleaveBits = ComposeUtilsKt.interleaveBits(385);
        DropDownMenuAnimations.DropDownMenu(this.modifier, this.state, this.colors, this.textStyle, this.shape, this.width, this.elevation, this.content, (androidx.compose.runtime.a) composer, interleaveBits);
        return Unit.INSTANCE;
    }
}
