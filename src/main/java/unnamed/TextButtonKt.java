/*
 * Composable that draws a full-width Surface made clickable with onClick and filled with a
 * remembered lambda showing the text; when the composer check fails it calls C() instead, and when
 * V() returns a scope it stores a ComposeLambda10 holding the same arguments.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import kotlin.jvm.functions.Function0;

public final class TextButtonKt {
    public static final void TextButton(int changed, androidx.compose.runtime.a composer, androidx.compose.ui.b modifier, String text, Function0 onClick) {
        GapComposer gapComposer = composer.h(822317449);
        // Example: changed 0 with each check giving the lower value yields 2|16|128 = 146, so the
        // comparison passed below is false.
        int dirty = (gapComposer.I(modifier) ? 4 : 2) | changed | (gapComposer.I(text) ? 32 : 16) | (gapComposer.w(onClick) ? 256 : 128);
        if (gapComposer.o(dirty & 1, (dirty & 0x93) != 146)) {
            androidx.compose.ui.b fillModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            Object remembered = gapComposer.v();
            Surface2.Surface(ClickableModifiers.applyClickableWithDefaults(fillModifier,
                    (ClickInteractionSource) (remembered == androidx.compose.runtime.a.a_2.a ? Remember.createInteractionSource(gapComposer) : remembered),
                    null, false, null, onClick, 28),
                    ComposableLambdas.rememberComposableLambda(-645559747, new ComposeLambda12(text, 0), gapComposer), gapComposer, 48);
        } else {
            gapComposer.C();
        }
        androidx.compose.runtime.g scope = gapComposer.V();
        if (scope != null) {
            scope.d = new ComposeLambda10(modifier, text, onClick, changed, 3);
        }
    }
}
