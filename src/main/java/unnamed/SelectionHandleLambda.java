/*
 * Function2 that calls the selectionHandle composable again with a captured handle side, text
 * direction, selection manager and change flags, so the call can be repeated with any composer.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectionHandleLambda implements Function2 {
    public final boolean isStartHandle;
    public final ResolvedTextDirection direction;
    public final TextFieldSelectionManager manager;
    public final int changed;

    public SelectionHandleLambda(boolean z, ResolvedTextDirection textDirection, TextFieldSelectionManager selectionManager, int i) {
        this.isStartHandle = z;
        this.direction = textDirection;
        this.manager = selectionManager;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before updateChangedFlags, so for example changed 6 becomes 7. The
        // Integer argument is only null-checked.
        int flags = ComposeUtilsKt.updateChangedFlags(this.changed | 1);
        TextSelectionHandles.selectionHandle(this.isStartHandle, this.direction, this.manager, composer, flags);
        return Unit.INSTANCE;
    }
}
