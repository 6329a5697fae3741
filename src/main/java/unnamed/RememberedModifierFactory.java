/*
 * Composed modifier that makes the given modifier clickable, with a click handler built from the
 * captured state.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.interaction.InteractionSource;

public final class RememberedModifierFactory implements ComposableFunction3 {
    public final MutableValue state;

    public RememberedModifierFactory(MutableValue mutableValue) {
        this.state = mutableValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        Object remembered = ComposedHelpers.startGroupAndRead((Number) obj3, modifier, composer, -1053682469);
        // When the value read under group key -1053682469 is Composer.Companion.a, a new
        // interaction source is made with newInteractionSource; otherwise the value read is
        // reused.
        Modifier clickableModifier = ClickableModifiers.applyClickableWithDefaults(modifier, (InteractionSource) (remembered == Composer.Companion.a ? ComposeUtils2.newInteractionSource(composer) : remembered), null, false, null, new ReflectionInvoker(3, this.state), 28);
        composer.D();
        return clickableModifier;
    }
}
