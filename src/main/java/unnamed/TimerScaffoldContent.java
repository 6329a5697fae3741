/*
 * Function2 that forwards a captured set of card arguments, along with the composer it receives,
 * to ItemCard.show and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimerScaffoldContent implements Function2 {
    public final androidx.compose.ui.b modifier;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final ColorSpace2 style;
    public final long shadowColor;
    public final long containerColor;
    public final long contentColor;
    public final long borderColor;
    public final ComposableLambdaImpl content;
    public final int flags;
    public final int mask;

    /**
     * All eleven values are stored as given and passed to ItemCard.show in this same order, with
     * the composer inserted just before flags.
     */
    public TimerScaffoldContent(androidx.compose.ui.b modifier, Function2 leadingContent, Function2 trailingContent, ColorSpace2 style, long shadowColor, long containerColor, long contentColor, long borderColor, ComposableLambdaImpl content, int flags, int mask) {
        this.modifier = modifier;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.style = style;
        this.shadowColor = shadowColor;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.content = content;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be the composer; any other type throws ClassCastException.
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before interleaveBits, so flags 0 is sent as interleaveBits(1) and
        // flags 8 as interleaveBits(9); mask is passed on untouched.
        int updatedFlags = ComposeUtilsKt.interleaveBits(this.flags | 1);
        ItemCard.show(this.modifier, this.leadingContent, this.trailingContent, this.style, this.shadowColor, this.containerColor, this.contentColor, this.borderColor, this.content, composer, updatedFlags, this.mask);
        return Unit.INSTANCE;
    }
}
