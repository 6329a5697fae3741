/*
 * Adapts a five-argument invoke into a composable call. It unpacks the menu state, items and
 * dismiss callback, folds per-argument checks into the changed flags, and then either calls the
 * DefaultTextContextMenuDropdownProvider function c or calls C.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.text.TextContextMenuItems;

public final class TextContextMenuLambda implements ShareEventListener {
    @Override
    public final Object invoke(Object stateArg, Object itemsArg, Object dismissArg, Object composerArg, Object changedArg) {
        int dirty;
        final TextContextMenuState state = (TextContextMenuState) stateArg;
        final TextContextMenuItems items = (TextContextMenuItems) itemsArg;
        final Function0 onDismissRequest = (Function0) dismissArg;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // When a group's two bits are already non-zero in changed, that group is kept as is.
        // Otherwise 4 or 2 is added for state, with bit 8 choosing w over I, and 32 or 16 for
        // items, with bit 64 doing the same.
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.I(state) : composer.w(state)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composer.I(items) : composer.w(items)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.w(onDismissRequest) ? 256 : 128;
        }
        if (composer.o(dirty & 1, (dirty & 1171) != 1170)) {
            // Mask 1022 passes bits 1 through 9, which hold all three argument groups, and drops
            // bit 0.
            DefaultTextContextMenuDropdownProvider_androidKt.c(state, items, onDismissRequest, composer, dirty & 1022);
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
