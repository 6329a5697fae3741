/*
 * Works as a modifier transform inside composition: it takes an incoming modifier and returns it
 * with click handling added, where a click runs a PairCallbackInvoker built from content, label
 * and hint.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.interaction.InteractionSource;

public final class ModifierLambda2 implements ComposableFunction3 {
    public final Function2 $content;
    public final String $label;
    public final String $hint;

    public ModifierLambda2(Function2 content, String label, String hint) {
        this.$content = content;
        this.$label = label;
        this.$hint = hint;
    }

    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        androidx.compose.ui.b modifier = (androidx.compose.ui.b) modifierArg;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        Object remembered = ComposerHelpers.readRemembered((Number) changedArg, modifier, composer, -1053682469);
        // The interaction source is the value remembered in the composer, except when that value
        // is a_2.a, in which case newInteractionSource supplies one.
        InteractionSource interactionSource = (InteractionSource) (remembered == androidx.compose.runtime.a.a_2.a ? ComposeUtils2.newInteractionSource(composer) : remembered);
        String label = this.$label;
        String hint = this.$hint;
        Function2 content = this.$content;
        // Label, hint and content are copied into locals and captured together by the click
        // handler.
        androidx.compose.ui.b clickableModifier = ClickableModifiers.applyClickableWithDefaults(modifier, interactionSource, null, false, null, new PairCallbackInvoker(content, label, hint), 28);
        composer.D();
        return clickableModifier;
    }
}
