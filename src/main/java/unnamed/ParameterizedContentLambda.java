/*
 * Composable two-argument function that calls ContentLayouts.render with the content state,
 * leading and trailing slots, text style and two colors captured at construction.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParameterizedContentLambda implements Function2 {
    public final androidx.compose.runtime.internal.a contentState;
    public final Function2 leadingContent;
    public final long backgroundColor;
    public final long color;
    public final TextStyleSpec textStyle;
    public final Function2 trailingContent;

    public ParameterizedContentLambda(Function2 leadingContent, androidx.compose.runtime.internal.a contentState, Function2 trailingContent, TextStyleSpec textStyle, long color, long backgroundColor) {
        this.leadingContent = leadingContent;
        this.contentState = contentState;
        this.trailingContent = trailingContent;
        this.textStyle = textStyle;
        this.color = color;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        sc1 composerValue = (sc1) first;
        int flags = ((Number) second).intValue();
        // Flags 2 gives 2 & 3 = 2, so changed is false; flags 3 or 0 give true. The low bit goes
        // to R separately.
        boolean changed = (flags & 3) != 2;
        int skipBit = flags & 1;
        GapComposer composer = (GapComposer) composerValue;
        if (composer.R(skipBit, changed)) {
            // This a0 call pairs with the p(false) after rendering; when R returns false, only U
            // is called and nothing is rendered.
            composer.a0(-168976609);
            long background = this.backgroundColor;
            ContentLayouts.render(contentState, leadingContent, trailingContent, textStyle, color, background, composer, 0);
            composer.p(false);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
