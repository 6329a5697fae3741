/*
 * Composable modifier function that, inside a group keyed by a fixed number, makes the incoming
 * modifier clickable with default settings. It gets an interaction source from the composer's slot
 * and wraps the stored function in a ContentLambda4 as the click action.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComposableModifierFactory2 implements ComposableFunction3 {
    public final Function0 factory;

    public ComposableModifierFactory2(Function0 function0) {
        this.factory = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The three arguments are the receiver modifier, the composer, and a number that goes to
        // withKey together with the fixed key.
        androidx.compose.ui.b thisElement = (androidx.compose.ui.b) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        Object remembered = HashUtils.withKey((Number) obj3, thisElement, composer, -1053682469);
        // the interaction source is created on first composition and reused afterwards
        androidx.compose.ui.b modifier = ClickableModifiers.applyClickableWithDefaults(
                thisElement,
                (InteractionSourceRef) (remembered == androidx.compose.runtime.a.a_2.a
                        ? ComposeUtils2.createInteractionSource(composer)
                        : remembered),
                null,
                false,
                null,
                new ContentLambda4(4, this.factory),
                28
        );
        composer.D();
        return modifier;
    }
}
