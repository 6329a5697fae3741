/*
 * Composable lambda that takes the inner content of a text-field row and draws an outlined text
 * field through CompositionKey.topAlignment. Every other argument comes from the captured fields,
 * and enabled, clipped, padding, textStyle and colors are also wrapped in a remembered
 * ContentBlock lambda.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposedRowContent implements ComposableFunction32 {
    public final TextFieldSource source;
    public final boolean enabled;
    public final boolean expanded;
    public final FieldShape shape;
    public final RequestHandler padding;
    public final boolean clipped;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final TextStyle2 colors;
    public final TextFieldColors textStyle;

    public ComposedRowContent(TextFieldSource source, boolean enabled, boolean expanded, FieldShape shape, RequestHandler padding, boolean clipped, Function2 leadingContent, Function2 trailingContent, TextStyle2 colors, TextFieldColors textStyle) {
        this.source = source;
        this.enabled = enabled;
        this.expanded = expanded;
        this.shape = shape;
        this.padding = padding;
        this.clipped = clipped;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.colors = colors;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object arg, Object composerArg, Object changedArg) {
        Function2 content = (Function2) arg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When bits 1 and 2 of changed are both clear, they are filled from the composer's check
        // of content: 4 when h returns true, 2 otherwise.
        if ((changed & 6) == 0) {
            byte changedBits;
            if (((GapComposer) composer).h(content)) {
                changedBits = 4;
            } else {
                changedBits = 2;
            }

            changed |= changedBits;
        }

        GapComposer gapComposer = (GapComposer) composer;
        // Drawing happens only when R returns true. R receives bit 0 and whether changed masked
        // with 0x13 differs from 18, so changed 2 passes true and changed 18 passes false.
        if (gapComposer.R(changed & 1, (changed & 0x13) != 18)) {
            CompositionKey key = CompositionKey.topAlignment;
            String text = source.value.text;
            boolean enabledValue = enabled;
            boolean clippedValue = clipped;
            RequestHandler paddingValue = padding;
            TextFieldColors textStyleValue = textStyle;
            TextStyle2 colorsValue = colors;
            androidx.compose.runtime.internal.a lambda = ComposableLambdaFactory.rememberLambda(-185364670, gapComposer, new ContentBlock(enabledValue, clippedValue, paddingValue, textStyleValue, colorsValue));
            // Shifting changed left by three and masking with 112 moves content's bits into the
            // slot of the second parameter; for changed 4 the last argument is 32.
            key.renderOutlinedTextField(text, content, enabledValue, expanded, shape, paddingValue, clippedValue, leadingContent, null, trailingContent, colorsValue, textStyleValue, null, lambda, composer, changed << 3 & 112);
        } else {
            gapComposer.U();
        }

        return Unit.INSTANCE;
    }
}
