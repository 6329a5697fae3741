/*
 * Function2 that calls ContentWrapper again with the modifier, label, tag, content and changed
 * flags it captured. It passes along the composer it receives, ignores its second argument and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper2 implements Function2 {
    public final androidx.compose.ui.b modifier;
    public final String label;
    public final int tag;
    public final Function1 content;
    public final int changedBits;

    public ContentWrapper2(androidx.compose.ui.b modifier, String label, int tag, Function1 content, int changedBits) {
        this.modifier = modifier;
        this.label = label;
        this.tag = tag;
        this.content = content;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.a currentComposer = (androidx.compose.runtime.a) composer;
        // The lowest bit of the stored flags is forced on before they go through interleaveBits.
        int flags = ComposeUtilsKt.interleaveBits(this.changedBits | 1);
        ContentWrapperKt.ContentWrapper(this.modifier, this.label, this.tag, this.content, currentComposer, flags);
        return Unit.INSTANCE;
    }
}
