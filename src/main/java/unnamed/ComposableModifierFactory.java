/*
 * Turns a stored callback into a clickable modifier during composition, and kind chooses how the
 * callback is wrapped. Both branches follow the same steps. They open a group with
 * ComposeGroupHelpers.startGroupAndRemember and reuse the remembered MutableInteractionSource. If
 * the slot holds the sentinel in empty, they create one with InteractionSources.remember. They
 * then apply ClickableModifiers.applyClickableWithDefaults with a LazyAction and call composer.D()
 * before returning the modified value.
 */
package unnamed;

import androidx.compose.runtime.a$a_2$a;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class ComposableModifierFactory implements ComposableFunction3 {

    /**
     * A value of 0 treats callback as a ClickState and wraps it as LazyAction kind 1. Any other
     * value treats it as a Function0 and wraps it as LazyAction kind 2.
     */
    public final int kind;
    public final Object callback;

    public ComposableModifierFactory(int kind, Object callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        Object callback = this.callback;
        a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
        switch (kind) {
            case 0:
                {
                    androidx.compose.ui.b modifier = (androidx.compose.ui.b) obj;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
                    Object remembered = ComposeGroupHelpers.startGroupAndRemember((Number) obj3, modifier, composer, -1053682469);
                    // If the callback's runtime type does not match kind, the cast throws
                    // ClassCastException. Both branches pass the same group key.
                    androidx.compose.ui.b clickable = ClickableModifiers.applyClickableWithDefaults(modifier, (MutableInteractionSource) (remembered == empty ? InteractionSources.remember(composer) : remembered), null, false, null,
                            new LazyAction(1, (ClickState) callback), 28);
                    composer.D();
                    return clickable;
                }
            default:
                {
                    androidx.compose.ui.b modifier = (androidx.compose.ui.b) obj;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
                    Object remembered = ComposeGroupHelpers.startGroupAndRemember((Number) obj3, modifier, composer, -1053682469);
                    androidx.compose.ui.b clickable = ClickableModifiers.applyClickableWithDefaults(modifier, (MutableInteractionSource) (remembered == empty ? InteractionSources.remember(composer) : remembered), null, false, null,
                            new LazyAction(2, (Function0) callback), 28);
                    composer.D();
                    return clickable;
                }
        }
    }
}
