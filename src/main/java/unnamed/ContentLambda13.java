/*
 * Function2 that holds a key, a density, a content lambda and flag bits. When invoked with a
 * composer as its first argument, it hands all of them to Mp3Tables.ProvideContentStyle and then
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.Density;

public final class ContentLambda13 implements Function2 {
    public final long key;
    public final Density style;
    public final Function2 content;
    public final int flags;

    public ContentLambda13(long key, Density style, Function2 content, int flags) {
        this.key = key;
        this.style = style;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
        // flags | 1 sets bit 0 before interleaveBits; the second invoke argument is not passed on.
        Mp3Tables.ProvideContentStyle(key, style, content, composer, ComposeUtilsKt.interleaveBits(flags | 1));
        return Unit.INSTANCE;
    }
}
