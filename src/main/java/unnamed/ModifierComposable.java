/*
 * Builds a clickable modifier during composition for three callback variants chosen by kind. Each
 * branch reads a value keyed -1053682469 and creates an interaction source only when that value is
 * the empty marker. It then applies clickable defaults with an action wrapping the captured value
 * and calls composer.D() before returning the new modifier.
 */
package unnamed;

import androidx.compose.runtime.a$a_2$a;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.interaction.InteractionSource;

public final class ModifierComposable implements ComposableFunction3 {
    public final int kind;
    public final Object captured;

    public ModifierComposable(int i, Object captured) {
        this.kind = i;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int kind = this.kind;
        Object captured = this.captured;
        // A value read from the composer that is identical to this marker means nothing is stored
        // yet, which is the only case where a new interaction source is created.
        a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
        switch (kind) {
            case 0: {
                androidx.compose.ui.b modifier = (androidx.compose.ui.b) first;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) second;
                // The returned value is compared by identity with the empty marker below. Any
                // other value must be an InteractionSource, or the cast throws ClassCastException.
                Object remembered = ComposeHelpers.startGroupAndRead((Number) third, modifier, composer, -1053682469);
                // The nulls, false and 28 are passed through unchanged. Kind 0 wraps the captured
                // Function0 in RunAction kind 0.
                androidx.compose.ui.b result = ClickableModifiers.applyClickableWithDefaults(modifier,
                        (InteractionSource) (remembered == empty ? ComposeUtils2.createInteractionSource(composer) : remembered),
                        null, false, null, new RunAction(0, (Function0) captured), 28);
                // Each branch calls D only after the modifier is built, keeping the order read,
                // build, D.
                composer.D();
                return result;
            }
            case 1: {
                androidx.compose.ui.b modifier = (androidx.compose.ui.b) first;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) second;
                Object remembered = ComposeHelpers.startGroupAndRead((Number) third, modifier, composer, -1053682469);
                // Same as kind 0, except the action is RunAction kind 1.
                androidx.compose.ui.b result = ClickableModifiers.applyClickableWithDefaults(modifier,
                        (InteractionSource) (remembered == empty ? ComposeUtils2.createInteractionSource(composer) : remembered),
                        null, false, null, new RunAction(1, (Function0) captured), 28);
                composer.D();
                return result;
            }
            // Any kind other than 0 or 1 casts captured to MutableValue and uses ValueAction kind
            // 4 instead of RunAction.
            default: {
                androidx.compose.ui.b modifier = (androidx.compose.ui.b) first;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) second;
                Object remembered = ComposeHelpers.startGroupAndRead((Number) third, modifier, composer, -1053682469);
                androidx.compose.ui.b result = ClickableModifiers.applyClickableWithDefaults(modifier,
                        (InteractionSource) (remembered == empty ? ComposeUtils2.createInteractionSource(composer) : remembered),
                        null, false, null, new ValueAction(4, (MutableValue) captured), 28);
                composer.D();
                return result;
            }
        }
    }
}
