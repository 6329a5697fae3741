/*
 * Replays one TextFieldContent call. The constructor stores each argument, and invoke forwards
 * them all with the supplied composer, adjusting only the two change-flag words.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Implements Function2, so it can be called with just a composer and a flags object.
 */
public final class ContentBlockRenderer implements Function2 {
    public final TextChunk value;
    public final Function1 onValueChange;
    public final androidx.compose.ui.b modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyleSpec textStyle;
    public final TextFieldPadding padding;
    public final KeyboardActionSet keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final InputTransformer visualTransformation;
    public final Function1 onTextLayout;
    public final InteractionSourceHolder interactionSource;
    public final Brush2 cursorBrush;
    public final ComposableFunction3 decorationBox;
    /**
     * These three ints are forwarded as the trailing arguments of TextFieldContent; only changed
     * and changed1 pass through interleaveBits first.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ContentBlockRenderer(TextChunk value, Function1 onValueChange, androidx.compose.ui.b modifier, boolean enabled, boolean readOnly, TextStyleSpec textStyle, TextFieldPadding padding, KeyboardActionSet keyboardActions, boolean singleLine, int maxLines, int minLines, InputTransformer visualTransformation, Function1 onTextLayout, InteractionSourceHolder interactionSource, Brush2 cursorBrush, ComposableFunction3 decorationBox, int changed, int changed1, int defaults) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.padding = padding;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.visualTransformation = visualTransformation;
        this.onTextLayout = onTextLayout;
        this.interactionSource = interactionSource;
        this.cursorBrush = cursorBrush;
        this.decorationBox = decorationBox;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        ((Integer) changedArg).getClass();
        // The low bit is set on changed alone, so a stored 6 reaches interleaveBits as 7 and a
        // stored 7 stays 7; changed1 goes in unmodified.
        int updatedChanged = ComposeUtilsKt.interleaveBits(this.changed | 1);
        int updatedChanged1 = ComposeUtilsKt.interleaveBits(this.changed1);
        // defaults is forwarded as stored, and every other argument is the field captured at
        // construction, so each invocation repeats the same call with the given composer.
        TextFieldComposables.TextFieldContent(this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.padding, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.visualTransformation, this.onTextLayout, this.interactionSource, this.cursorBrush, this.decorationBox, composer, updatedChanged, updatedChanged1, this.defaults);
        return Unit.INSTANCE;
    }
}
