/*
 * Function2 that, when invoked with a composer, calls IconComposables.IconCard with the ten values
 * captured at construction: a content lambda, a modifier, top and bottom bar slots, a ColorSpace2
 * state and five long color values.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker5 implements Function2 {
    public final long colorA;
    public final long colorB;
    public final long colorC;
    public final long colorD;
    public final long colorE;
    public final ColorSpace2 state;
    public final Function2 topBar;
    public final androidx.compose.ui.b modifier;
    public final ComposableLambdaImpl content;
    public final Function2 bottomBar;

    /**
     * The final int parameter is not kept; the five longs are stored and later passed to IconCard
     * in the same order they arrive here.
     */
    public ComposableInvoker5(ComposableLambdaImpl content, androidx.compose.ui.b modifier, Function2 topBar, Function2 bottomBar, ColorSpace2 state, long colorA, long colorB, long colorC, long colorD, long colorE, int i) {
        this.content = content;
        this.modifier = modifier;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.state = state;
        this.colorA = colorA;
        this.colorB = colorB;
        this.colorC = colorC;
        this.colorD = colorD;
        this.colorE = colorE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only checked for null by getClass; the change bits handed to
        // IconCard come from interleaveBits(7).
        IconComposables.IconCard(this.content, this.modifier, this.topBar, this.bottomBar, this.state, this.colorA, this.colorB, this.colorC, this.colorD, this.colorE, composer, ComposeUtilsKt.interleaveBits(7));
        return Unit.INSTANCE;
    }
}
