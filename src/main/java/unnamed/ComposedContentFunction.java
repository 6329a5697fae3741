/*
 * Function2 that forwards a captured set of bar layout arguments, together with the composer it is
 * invoked with, to BarLayout.layout and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposedContentFunction implements Function2 {

    public final float elevation;
    public final ComposableLambdaImpl content;
    public final IntrinsicMeasurePolicy theme;
    public final androidx.compose.ui.b modifier;
    public final Function2 leadingContent;
    public final ComposableFunction3 trailingContent;
    public final long containerColor;
    public final long contentColor;
    public final int flags;

    /**
     * All nine values are stored unchanged; elevation comes after both colors here and is
     * forwarded to BarLayout.layout in that same place.
     */
    public ComposedContentFunction(ComposableLambdaImpl composableLambdaImpl, IntrinsicMeasurePolicy intrinsicMeasurePolicy, androidx.compose.ui.b modifier, Function2 function2, ComposableFunction3 composableFunction3, long containerColor, long contentColor, float elevation, int i) {
        this.content = composableLambdaImpl;
        this.theme = intrinsicMeasurePolicy;
        this.modifier = modifier;
        this.leadingContent = function2;
        this.trailingContent = composableFunction3;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before interleaveBits, so the input is always odd; for example,
        // stored flags 6 become 7 before conversion, and flags 7 stay 7.
        int updatedFlags = ComposeUtilsKt.interleaveBits(this.flags | 1);
        BarLayout.layout(this.content, this.theme, this.modifier, this.leadingContent, this.trailingContent, this.containerColor, this.contentColor, this.elevation, composer, updatedFlags);
        return Unit.INSTANCE;
    }

}
