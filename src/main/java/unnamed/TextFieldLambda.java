/*
 * Stores the arguments of one ComposeUtils.FeedbackItem call and replays them against whichever
 * composer it is invoked with.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {
    public final RenderItem $textState;
    public final Modifier2 $textStyle;
    public final TextStyle2 $colors;
    public final long $cursorWidth;
    /**
     * Changed bits captured from the original call; invoke reuses these rather than the changedArg
     * it receives.
     */
    public final int $$changed;
    public final long $fadeDuration;
    public final long $iconSize;
    public final long $paddingEnd;
    public final long $paddingStart;

    public TextFieldLambda(RenderItem textState, Modifier2 textStyle, TextStyle2 colors, long cursorWidth, long fadeDuration, long iconSize, long paddingStart, long paddingEnd, int changed) {
        this.$textState = textState;
        this.$textStyle = textStyle;
        this.$colors = colors;
        this.$cursorWidth = cursorWidth;
        this.$fadeDuration = fadeDuration;
        this.$iconSize = iconSize;
        this.$paddingStart = paddingStart;
        this.$paddingEnd = paddingEnd;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        // The stored changed value is ORed with 1 before changedFlags, so 6 becomes 7 and 7 stays
        // 7; changedArg itself is only cast to Integer.
        ComposeUtils.FeedbackItem(this.$textState, this.$textStyle, this.$colors, this.$cursorWidth, this.$fadeDuration, this.$iconSize, this.$paddingStart, this.$paddingEnd, (ComposerApi) composerArg, ComposeCompat.changedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
