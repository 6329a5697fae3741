/*
 * Captures a full argument set for androidx.compose.material3.l.b and replays it when invoked as a
 * two-argument lambda. invoke casts its first argument to androidx.compose.runtime.a, computes a
 * flag value with ComposeUtilsKt.interleaveBits(71), and passes every captured field plus those
 * two values in a fixed order. Each invocation repeats the same call with the same captured
 * values.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AnimatedContentLambda implements Function2 {
    public final Animatable animatable;
    public final CoroutineContextHolder animationSpec;
    public final Function0 onClick;
    public final Function1 onValueChange;
    public final androidx.compose.ui.b modifier;
	public final float tonalElevation;
    public final androidx.compose.material3.n colors;
    public final ComposableLambdaImpl content;
    public final Function2 leadingContent;
    public final float elevation;
    public final Function2 trailingContent;
    public final boolean enabled;
    public final ColorSpace2 shape;
    public final long contentColor;
    public final long disabledColor;

    /**
     * elevation and tonalElevation are both float, and contentColor and disabledColor are both
     * long, so swapping either pair here or in invoke still compiles but changes the result.
     */
    public AnimatedContentLambda(Animatable animatable, CoroutineContextHolder animationSpec, Function0 function0, Function1 function1, androidx.compose.ui.b modifier, androidx.compose.material3.n colors, float elevation, boolean enabled, ColorSpace2 shape, long contentColor, long disabledColor, float tonalElevation, Function2 function2, Function2 function22, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.animatable = animatable;
        this.animationSpec = animationSpec;
        onClick = function0;
        onValueChange = function1;
        this.modifier = modifier;
        this.colors = colors;
        this.elevation = elevation;
        this.enabled = enabled;
        this.shape = shape;
        this.contentColor = contentColor;
        this.disabledColor = disabledColor;
        this.tonalElevation = tonalElevation;
        leadingContent = function2;
        trailingContent = function22;
        content = composableLambdaImpl;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The flags come from the fixed constant 71 on every call, and obj2 is never read.
        int changedFlags = ComposeUtilsKt.interleaveBits(71);
        androidx.compose.material3.l.b(animatable, animationSpec, onClick, onValueChange, modifier, colors, elevation, enabled, shape, contentColor, disabledColor, tonalElevation, leadingContent, trailingContent, content, (androidx.compose.runtime.a) obj, changedFlags);

        Unit unit = Unit.INSTANCE;

        return unit;
    }

}
