/*
 * Composable lambda that calls androidx.compose.material3.e.b again with the captured click
 * handler, modifier, state, two colours, colour spec and content. The incoming changed argument is
 * only checked to be a non-null Integer; its value is discarded. The flags passed on come from the
 * captured flags instead.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableSlider implements Function2 {
    public final Function0 onClick;
    public final androidx.compose.ui.b modifier;
    public final ColorSpace2 sliderState;
    public final long startColor;
    public final long endColor;
    public final ColorsSpec colors;
    public final ComposableLambdaImpl content;
    public final int flags;

    public ComposableSlider(Function0 onClick, androidx.compose.ui.b modifier, ColorSpace2 sliderState, long startColor, long endColor, ColorsSpec colors, ComposableLambdaImpl content, int flags) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.sliderState = sliderState;
        this.startColor = startColor;
        this.endColor = endColor;
        this.colors = colors;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) arg1;
        ((Integer) arg2).getClass();
        // Bit 0 is always set before the mask goes through interleaveBits, whatever the captured
        // flags held.
        int i = this.flags | 1;
        // The result of interleaveBits is the final flags argument, so any change to the captured
        // flags' bit layout reaches the material3 call through this step.
        int updatedFlags = ComposeUtilsKt.interleaveBits(i);
        androidx.compose.material3.e.b(onClick, modifier, sliderState, startColor, endColor, colors, content, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
