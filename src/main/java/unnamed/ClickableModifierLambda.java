/*
 * Composed-modifier factory. Given a modifier, composer and key, it opens a remember group and
 * reuses or creates a remembered interaction source. It returns the modifier made clickable with a
 * handler that carries the captured index and onClick.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ClickableModifierLambda implements ComposableFunction3 {
    public final Function1 onClick;
    public final int index;

    public ClickableModifierLambda(int index, Function1 onClick) {
        this.onClick = onClick;
        this.index = index;
    }

    @Override
    public final Object invoke(Object modifierValue, Object composerValue, Object keyValue) {
        androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) modifierValue;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        // The slot holds Composer.Empty only on first composition. After that, the same
        // interaction source is returned, so its state survives recomposition.
        Object rememberedValue = HashUtils.beginRememberGroup((Number) keyValue, modifier, composer, -1053682469);
        InteractionTracker interactionSource = (InteractionTracker) (rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()
                ? ComposeUtils2.createAndRemember(composer)
                : rememberedValue);
        Function1 onClick = this.onClick;
        int index = this.index;
        // The handler is rebuilt on each call from the captured index and onClick, while the
        // interaction source stays the remembered one.
        androidx.compose.ui.Modifier clickable = ClickableModifiers.applyClickableWithDefaults(modifier, interactionSource,
                null, false, null, new IndexedClickHandler(index, onClick), 28);
        composer.D();
        return clickable;
    }
}
