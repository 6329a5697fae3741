/*
 * Provides the composable lambda body for an outlined text field's decoration. It receives the
 * inner text field and folds whether that lambda changed into the change flags. It then either
 * renders the outlined field with the stored text, state, slots, style and colors, or skips.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class OutlinedTextFieldContent implements ComposeAction {
    public final boolean isError;
    public final RequestHandler requestHandler;
    public final Function2 placeholder;
    public final TextFieldStyle textStyle;
    public final boolean enabled;
    public final String text;
    public final Function2 trailingIcon;
    public final TextFieldOptions options;
    public final TextFieldColors colors;

    public OutlinedTextFieldContent(String text, boolean enabled, boolean isError, TextFieldOptions options, RequestHandler requestHandler, Function2 placeholder, Function2 trailingIcon, TextFieldStyle textStyle, TextFieldColors colors) {
        super();
        this.text = text;
        this.enabled = enabled;
        this.isError = isError;
        this.options = options;
        this.requestHandler = requestHandler;
        this.placeholder = placeholder;
        this.trailingIcon = trailingIcon;
        this.textStyle = textStyle;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object innerTextField, Object composerArg, Object changed) {
        int flags = ((int)(((Integer)changed)));
        Function2 textField = (Function2)innerTextField;
        Composer composer = (Composer)composerArg;
        // When both bits 1 and 2 are clear, the result of h on the text field sets 4 if true,
        // otherwise 2.
        if((flags & 6) == 0) {
            flags |= (((GapComposer)composer).h(textField) ? 0x4 : 0x2);
        }

        GapComposer gapComposer = (GapComposer)composer;
        // R receives bit 0 and whether the bits under 0x13 differ from 0x12; e.g. flags 0x12 pass
        // false there. When R returns false, rendering is skipped and U is called.
        if(gapComposer.R(flags & 1, (flags & 0x13) != 0x12)) {
            // The flags passed on are shifted left by 3 and masked with 112; e.g. 4 becomes 32 and
            // 0x12 becomes 16. The extra remembered lambda builds its content from the handler,
            // colors, style and enabled state.
            CompositionKey.topAlignment.renderOutlinedTextField(this.text, textField, this.enabled, this.isError, this.options, this.requestHandler, false, this.placeholder, this.trailingIcon, null, this.textStyle, this.colors, null, ComposableLambdas.remember(-1118701585, gapComposer, new ComposableContent(5, this.requestHandler, this.colors, this.textStyle, this.enabled)), gapComposer, (flags << 3) & 112);
            return Unit.INSTANCE;
        }

        gapComposer.U();
        return Unit.INSTANCE;
    }
}
