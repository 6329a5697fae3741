/*
 * Composable that shows a dialog with two action callbacks and closes through onDismissRequest.
 * When nothing changed it skips the body and keeps the passed modifier. It always registers a
 * restart lambda so the scope can recompose with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import kotlin.jvm.functions.Function0;

public final class DialogHostKt2 {
    public static final void DialogHost(final androidx.compose.ui.b modifier, final Function0 firstAction, final Function0 secondAction, final Function0 onDismissRequest, androidx.compose.runtime.a parentComposer, final int changed) {
        int dirty;
        androidx.compose.ui.b resultModifier;
        firstAction.getClass();
        secondAction.getClass();
        onDismissRequest.getClass();
        final GapComposer composer = parentComposer.h(-262706542);
        int withDefaults = changed | 6;
        // Each callback gets two bits in the dirty mask: the upper bit when the composer saw it
        // change and the lower bit when it did not.
        dirty = (composer.w(firstAction) ? 32 : 16) | withDefaults;
        dirty = dirty | (composer.w(secondAction) ? 256 : 128) | (composer.w(onDismissRequest) ? 2048 : 1024);
        if (composer.o(dirty & 1, (dirty & 1171) != 1170)) {
            DialogProperties dialogProperties = new DialogProperties(3);
            // Shifting by 9 moves onDismissRequest's bits (1024/2048) down to 2/4, so (shifted &
            // 14) forwards its change state to the dialog call.
            int shifted = dirty >> 9;
            AndroidDialog_androidKt.a(onDismissRequest, dialogProperties, ComposableLambdas.composableLambda(1410715, new ComposeLambda2(onDismissRequest, firstAction, secondAction), composer), composer, (shifted & 14) | 432, 0);
            resultModifier = androidx.compose.ui.b.a.b;
        } else {
            composer.C();
            resultModifier = modifier;
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new DialogStateWrapper(resultModifier, firstAction, secondAction, onDismissRequest, changed, 1);
        }
    }
}
