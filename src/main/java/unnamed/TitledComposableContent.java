/*
 * Turns the given modifier into a clickable one that calls itemAction with the label on click. It
 * keeps one remembered interaction source across recompositions.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.interaction.InteractionSource;

public final class TitledComposableContent implements ComposableFunction3 {
    public final Function1 itemAction;
    public final String label;

    public TitledComposableContent(String label, Function1 itemAction) {
        this.itemAction = itemAction;
        this.label = label;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Modifier modifier = (Modifier) p1;
        Composer composer = (Composer) p2;
        Object remembered = HashUtils.startAndRemember((Number) p3, modifier, composer, -1053682469);
        // The interaction source is created only when nothing has been remembered yet, and is
        // reused on later passes.
        if (remembered == Composer.a_2.a) {
            remembered = ComposeUtils2.createInteractionSource(composer);
        }
        InteractionSource interactionSource = (InteractionSource) remembered;
        // The click goes through a ClickHandler built with variant 1, the action and the label.
        // The new clickable modifier is returned, not the input modifier.
        Modifier clickable = ClickableModifiers.applyClickableWithDefaults(modifier, interactionSource, null, false, null, new ClickHandler(1, this.itemAction, this.label), 28);
        composer.D();
        return clickable;
    }
}
