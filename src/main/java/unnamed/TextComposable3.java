/*
 * Restart lambda that replays a StepTextWithTimers call. It captures every argument and flag word
 * at construction. When invoked with a composer, it calls StepTextWithTimers again with those same
 * values and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextComposable3 implements Function2 {

    public final androidx.compose.ui.b modifier;
    public final String text;
    public final long textAlign;
    public final androidx.compose.ui.text.font.d fontFamily;
    public final androidx.compose.ui.text.font.d fontStyle;
    public final TextStyleSpec textStyle;
    public final Function2 onDraw;
    public final int changedFlags;
    public final int defaultFlags;
    public final long fontSize;
    public final long letterSpacing;
    public final androidx.compose.ui.text.font.k fontWeight;
    public final Function1 onTextLayout;
    public final int changedFlags2;
    public final long lineHeight;
    public final boolean softWrap;
    public final long textDecoration;

    /**
     * Parameters arrive in StepTextWithTimers's own order, which differs from the field
     * declaration order, and invoke passes them back in this order.
     */
    public TextComposable3(String text, androidx.compose.ui.b modifier, androidx.compose.ui.text.font.d fontFamily, long fontSize, androidx.compose.ui.text.font.d fontStyle, long lineHeight, androidx.compose.ui.text.font.k fontWeight, long letterSpacing, long textDecoration, long textAlign, TextStyleSpec textStyle, boolean softWrap, Function2 onDraw, Function1 onTextLayout, int changedFlags, int changedFlags2, int defaultFlags) {
        this.text = text;
        this.modifier = modifier;
        this.fontFamily = fontFamily;
        this.fontSize = fontSize;
        this.fontStyle = fontStyle;
        this.lineHeight = lineHeight;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.textDecoration = textDecoration;
        this.textAlign = textAlign;
        this.textStyle = textStyle;
        this.softWrap = softWrap;
        this.onDraw = onDraw;
        this.onTextLayout = onTextLayout;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.a composerArg = (androidx.compose.runtime.a)composer;
        ((Integer)changed).getClass();
        // Bit 0 is set on the first captured word before interleaveBits converts it. The second
        // word is converted as stored, and defaultFlags passes through untouched.
        int inner = ComposeUtilsKt.interleaveBits(this.changedFlags | 1);
        int outer = ComposeUtilsKt.interleaveBits(this.changedFlags2);
        StepTextKt.StepTextWithTimers(this.text, this.modifier, this.fontFamily, this.fontSize, this.fontStyle, this.lineHeight, this.fontWeight, this.letterSpacing, this.textDecoration, this.textAlign, this.textStyle, this.softWrap, this.onDraw, this.onTextLayout, composerArg, inner, outer, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
