/*
 * Holds every argument of one RichText.RichTextContent call so the call can be made again with a
 * fresh composer. invoke takes the composer and an Integer, forwards all captured values in their
 * original order and returns Unit.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeInvoker3 implements Function2 {
    public final androidx.compose.ui.b $modifier;
    public final TextStyleSpec $style;
    public final StyledString $text;
    public final Map $this_with;
    public final Function1 $triggerClick;
    public final int $verticalPadding;
    public final boolean $softWrap;
    public final int $maxLines;
    public final int $minLines;
    public final ColorSource $color;
    /**
     * $$changed and $$changed1 pass through interleaveBits before the call, while $$default is
     * passed as it is.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public ComposeInvoker3(StyledString text, androidx.compose.ui.b modifier, TextStyleSpec style, Function1 triggerClick,
            int verticalPadding, boolean softWrap, int maxLines, int minLines, Map thisWith, ColorSource color,
            int changed, int changed1, int defaults) {
        this.$text = text;
        this.$modifier = modifier;
        this.$style = style;
        this.$triggerClick = triggerClick;
        this.$verticalPadding = verticalPadding;
        this.$softWrap = softWrap;
        this.$maxLines = maxLines;
        this.$minLines = minLines;
        this.$this_with = thisWith;
        this.$color = color;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).getClass();
        // The second invoke argument is only null-checked. Bit 0 of the first change set is forced
        // on by | 1 before interleaveBits, so a captured $$changed of 6 becomes 7 first.
        int changed = ComposeUtilsKt.interleaveBits(this.$$changed | 1);
        int changed1 = ComposeUtilsKt.interleaveBits(this.$$changed1);
        RichText.RichTextContent(this.$text, this.$modifier, this.$style, this.$triggerClick, this.$verticalPadding, this.$softWrap,
                this.$maxLines, this.$minLines, this.$this_with, this.$color, composer, changed, changed1, this.$$default);
        return Unit.INSTANCE;
    }
}
