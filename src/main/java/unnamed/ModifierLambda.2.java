/*
 * Composable modifier function whose kind picks one of three near-identical branches. Each branch
 * takes the value returned by startGroupAndRemember, creates an interaction source when that value
 * is the empty marker, and wraps the incoming modifier with applyClickableWithDefaults. Kinds 0
 * and 1 cast the callback to Function1 and wrap it in a BooleanCallbackAction tagged 0 or 1. Any
 * other kind casts it to Function0 and wraps it in an ActionCallback tagged 5.
 */
package unnamed;

import androidx.compose.runtime.a$a_2$a;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.interaction.InteractionSource;

public final class ModifierLambda implements ComposableFunction3 {
    /**
     * kind decides how callback is cast in invoke. A callback of the wrong function type for its
     * kind fails there with ClassCastException.
     */
    public final int kind;
    public final CallbackFunction callback;

    public ModifierLambda(CallbackFunction callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        CallbackFunction callback = this.callback;
        a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
        switch (kind) {
            case 0:
                androidx.compose.ui.b modifier = (androidx.compose.ui.b) modifierArg;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
                Object value = ComposeGroups.startGroupAndRemember((Number) changedArg, modifier, composer, -1053682469);
                // A new interaction source is created only when the returned value is the empty
                // marker, checked by identity; any other value is used as it is.
                if (value == empty) {
                    value = ComposeUtils2.createInteractionSource(composer);
                }
                InteractionSource interactionSource = (InteractionSource) value;
                BooleanCallbackAction booleanCallbackAction = new BooleanCallbackAction(0, (Function1) callback);
                // Only the modifier, the interaction source, the action and 28 are supplied; the
                // remaining positions receive null or false.
                androidx.compose.ui.b applyClickableWithDefaults = ClickableModifiers.applyClickableWithDefaults(modifier, interactionSource, null, false, null, booleanCallbackAction, 28);
                // D is called after the modifier is built and before returning, in all three
                // branches.
                composer.D();
                return applyClickableWithDefaults;
            case 1:
                androidx.compose.ui.b modifier2 = (androidx.compose.ui.b) modifierArg;
                androidx.compose.runtime.a composer2 = (androidx.compose.runtime.a) composerArg;
                Object value2 = ComposeGroups.startGroupAndRemember((Number) changedArg, modifier2, composer2, -1053682469);
                if (value2 == empty) {
                    value2 = ComposeUtils2.createInteractionSource(composer2);
                }
                InteractionSource interactionSource2 = (InteractionSource) value2;
                BooleanCallbackAction booleanCallbackAction2 = new BooleanCallbackAction(1, (Function1) callback);
                androidx.compose.ui.b applyClickableWithDefaults2 = ClickableModifiers.applyClickableWithDefaults(modifier2, interactionSource2, null, false, null, booleanCallbackAction2, 28);
                composer2.D();
                return applyClickableWithDefaults2;
            // Covers every kind other than 0 and 1, such as 2 or -1, and is the only branch that
            // uses a Function0 callback.
            default:
                androidx.compose.ui.b modifier3 = (androidx.compose.ui.b) modifierArg;
                androidx.compose.runtime.a composer3 = (androidx.compose.runtime.a) composerArg;
                Object value3 = ComposeGroups.startGroupAndRemember((Number) changedArg, modifier3, composer3, -1053682469);
                if (value3 == empty) {
                    value3 = ComposeUtils2.createInteractionSource(composer3);
                }
                InteractionSource interactionSource3 = (InteractionSource) value3;
                ActionCallback actionCallback = new ActionCallback(5, (Function0) callback);
                androidx.compose.ui.b applyClickableWithDefaults3 = ClickableModifiers.applyClickableWithDefaults(modifier3, interactionSource3, null, false, null, actionCallback, 28);
                composer3.D();
                return applyClickableWithDefaults3;
        }
    }
}
