/*
 * A Compose content lambda that captures an action, a modifier, a ColorSpace2 value, two colors
 * and dimensions. On each invocation it forwards them, together with the composer, to a material3
 * composable.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda3 implements Function2 {
    public final Function0 $action;
    public final androidx.compose.ui.b $modifier;
    public final ColorSpace2 $content;
    public final long $containerColor;
    public final long $contentColor;
    public final ContentDimensions $dimensions;

    // The last argument is not used
    public ContentLambda3(Function0 function0, androidx.compose.ui.b modifier, ColorSpace2 colorSpace, long j, long j2, ContentDimensions dimensions, int i) {
        this.$action = function0;
        this.$modifier = modifier;
        this.$content = colorSpace;
        this.$containerColor = j;
        this.$contentColor = j2;
        this.$dimensions = dimensions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).getClass();
        // Fixed flags are passed instead of the caller's, so the callee receives the same flags on
        // every invocation.
        int flags = ComposeUtilsKt.interleaveBits(12582913);
        androidx.compose.material3.e.a(this.$action, this.$modifier, this.$content, this.$containerColor, this.$contentColor, this.$dimensions, composer, flags);
        return Unit.INSTANCE;
    }
}
