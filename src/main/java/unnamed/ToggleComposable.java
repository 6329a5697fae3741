/*
 * Composable modifier callback that makes a modifier clickable, with clicks handled by a
 * ToggleClickAction built from the enabled flag and the click and long-click lambdas.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.interaction.InteractionSource;

public final class ToggleComposable implements Callback {
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onLongClick;

    public ToggleComposable(boolean enabled, Function0 onClick, Function0 onLongClick) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override // unnamed.Callback
    public final Object invoke(Object receiver, Object composerObj, Object changed) {
        androidx.compose.ui.b modifier = (androidx.compose.ui.b) receiver;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObj;
        Object remembered = HashUtils.startGroupAndRemember((Number) changed, modifier, composer, -1053682469);
        // When the remembered value equals a_2.a, a new InteractionSource is created from the
        // composer; otherwise the remembered object is cast and reused.
        InteractionSource interactionSource = (InteractionSource) (remembered == androidx.compose.runtime.a.a_2.a ? ComposeUtils2.newInteractionSource(composer) : remembered);
        // Passes null, false, null and 28 in the same positions as RecipeDetailComposable and uses
        // the same group key above; only the click action differs.
        androidx.compose.ui.b clickable = ClickableModifiers.applyClickableWithDefaults(modifier, interactionSource, null, false, null, new ToggleClickAction(this.enabled, this.onClick, this.onLongClick), 28);
        composer.D();
        return clickable;
    }
}
