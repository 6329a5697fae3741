/*
 * Makes the given modifier clickable with a no-op click handler, using an interaction source kept
 * across compositions.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposeModifierFactory implements ComposableFunction3 {

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Modifier modifier = (Modifier) o;
        Composer composer = (Composer) o1;
        // If the remembered value equals Composer.Companion.a, a new source comes from
        // rememberInteractionSource; otherwise the remembered value is cast and reused.
        Object remembered = ComposerGroups.startGroupAndRemember((Number) o2, modifier, composer, -1053682469);
        Modifier result = ClickableModifiers.clickable(modifier, (InteractionSourceState) (remembered == Composer.Companion.a ? ComposeUtils2.rememberInteractionSource(composer) : remembered), null, false, null, new NoOpClickHandler(), 28);
        composer.D();
        return result;
    }
}
