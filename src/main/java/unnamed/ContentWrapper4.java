/*
 * Wraps a captured render call in a Function2 so it can run later with a Composer. invoke replays
 * the stored content, callback, two longs, float and flag bits into ComposableContent.render.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper4 implements Function2 {
    public final Function2 content;
    public final Callback containerColor;
    public final long contentColor;
    public final float contentPadding;
    public final long elevation;
    public final int left;

    public ContentWrapper4(Function2 content, Callback containerColor, long contentColor, long elevation, float contentPadding, int left) {
        this.content = content;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.contentPadding = contentPadding;
        this.left = left;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Sets bit 0 of the stored flags, then passes them through interleaveBits to build the
        // change mask that render receives. The second invoke argument is ignored.
        int changed = ComposeUtilsKt.interleaveBits(this.left | 1);
        ComposableContent.render(this.content, this.containerColor, this.contentColor, this.elevation, this.contentPadding, composer, changed);
        return Unit.INSTANCE;
    }
}
