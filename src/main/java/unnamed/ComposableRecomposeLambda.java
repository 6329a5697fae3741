/*
 * Captures every argument of a text field render call so the call can be run again later with only
 * a new Composer. The invoke method casts its first argument to that Composer and checks that the
 * second is an Integer. It then calls owner.render with the captured values and returns Unit. The
 * sixteen fields are set once in the constructor and never change, so each replay draws the same
 * content, colors and options.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableRecomposeLambda implements Function2 {
    public final TextFieldColorsHolder owner;
    public final String label;
    public final Function2 content;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextFieldTransformation visualTransformation;
    public final KeyboardConfig keyboardOptions;
    public final boolean singleLine;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final Function2 placeholder;
    public final ColorSpace2 colors;
    public final ColorState interactionSource;
    public final OverscrollConfig shape;
    public final ComposableLambdaImpl composableContent;
    /**
     * The changed flags from the first call, reused unchanged on every replay.
     */
    public final int changedFlags;

    public ComposableRecomposeLambda(TextFieldColorsHolder owner, String label, Function2 content, boolean enabled, boolean readOnly, TextFieldTransformation visualTransformation, KeyboardConfig keyboardOptions, boolean singleLine, Function2 leadingContent, Function2 trailingContent, Function2 placeholder, ColorSpace2 colors, ColorState interactionSource, OverscrollConfig shape, ComposableLambdaImpl composableContent, int changedFlags) {
        this.owner = owner;
        this.label = label;
        this.content = content;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.singleLine = singleLine;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.placeholder = placeholder;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.composableContent = composableContent;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException if the first argument is not a Composer.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only cast and null-checked, and its value is not used. The
        // stored flags get bit 0 ORed in before ComposeFlags.updateChangedFlags adjusts them; for
        // example 6 becomes 7 and 7 stays 7.
        this.owner.render(this.label, this.content, this.enabled, this.readOnly, this.visualTransformation, this.keyboardOptions, this.singleLine, this.leadingContent, this.trailingContent, this.placeholder, this.colors, this.interactionSource, this.shape, this.composableContent, composer, ComposeFlags.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
