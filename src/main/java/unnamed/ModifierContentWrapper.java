/*
 * Turns a stored content callback into a clickable modifier factory. create casts its untyped
 * arguments to a modifier and a composer, obtains a remembered value from HashUtils.beginGroup,
 * and returns the modifier made clickable with that interaction source and a SwitchedCallback
 * wrapping content.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.interaction.InteractionSource;

public final class ModifierContentWrapper implements ComposedModifierFactory {
    public final Function0 content;

    public ModifierContentWrapper(Function0 content) {
        this.content = content;
    }

    @Override
    public final Object create(Object modifierArg, Object composerArg, Object changedArg) {
        androidx.compose.ui.b modifier = (androidx.compose.ui.b) modifierArg;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        Object remembered = HashUtils.beginGroup((Number) changedArg, modifier, composer, -1053682469);
        // When the remembered value is the composer's empty sentinel, a new interaction source is
        // created instead of reusing it.
        androidx.compose.ui.b result = ClickableModifiers.clickable(modifier,
                (InteractionSource) (remembered == androidx.compose.runtime.a.a_2.a ? ComposeUtils2.createInteractionSource(composer) : remembered),
                null, false, null, new SwitchedCallback(2, content), 28);
        composer.D();
        return result;
    }
}
