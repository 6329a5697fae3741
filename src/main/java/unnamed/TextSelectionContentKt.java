/*
 * Composable that passes the selection manager's i() value and decorationBox to provideSelection
 * inside a group, skipping when neither argument changed. It registers a SwitchableInvoker restart
 * lambda with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class TextSelectionContentKt {
    public static final void TextSelectionContent(TextFieldSelectionManager textFieldSelectionManager, ComposableLambdaImpl decorationBox, Composer composer, int i) {
        GapComposer composer2;
        GapComposer startRestartGroup = composer.h(1533506138);
        // Bits already present in i for a slot are kept. Otherwise the manager adds 4 if changed
        // else 2, and decorationBox adds 32 or 16.
        int i2 = (i & 6) == 0 ? i | (startRestartGroup.w(textFieldSelectionManager) ? 4 : 2) : i;
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.w(decorationBox) ? 32 : 16;
        }
        // 19 is 1+2+16, so the group is skipped only when both arguments are unchanged and bit 1
        // is clear, giving 18.
        if (startRestartGroup.o(i2 & 1, (i2 & 19) != 18)) {
            startRestartGroup.J(-885604480);
            composer2 = startRestartGroup;
            // Masking with 112 passes decorationBox's bits through unchanged, since it sits in the
            // same slot of provideSelection.
            SelectionContent.provideSelection(textFieldSelectionManager.i(), decorationBox, composer2, i2 & 112);
            startRestartGroup.T(false);
        } else {
            composer2 = startRestartGroup;
            composer2.C();
        }
        RecomposeScopeImpl V = composer2.V();
        if (V != null) {
            V.d = new SwitchableInvoker(textFieldSelectionManager, decorationBox, i);
        }
    }
}
