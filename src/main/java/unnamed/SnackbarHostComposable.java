/*
 * Composable lambda that, when called with a Composer, renders a Material 3 SnackbarHost with the
 * captured state, modifier, content callback and defaults mask.
 */
package unnamed;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SnackbarHostComposable implements Function2 {
    public final SnackbarHostState hostState;
    public final Modifier modifier;
    public final Callback snackbarContent;
    public final int changed;
    public final int defaults;

    public SnackbarHostComposable(SnackbarHostState snackbarHostState, Modifier modifier, Callback callback, int changed, int defaults) {
        this.hostState = snackbarHostState;
        this.modifier = modifier;
        this.snackbarContent = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();

        // The second argument must be a non-null Integer, or the cast or getClass above throws.
        // The stored changed mask gets bit 0 set before interleaveBits, so 0b0110 enters as
        // 0b0111.
        int interleaveBits = ComposeUtilsKt.interleaveBits(this.changed | 1);
        int i = this.defaults;
        Modifier modifier = this.modifier;
        Callback callback = this.snackbarContent;

        SnackbarHostState state = this.hostState;
        SnackbarHostKt.SnackbarHost(state, 
            modifier, 
            callback, 
            composer, 
            interleaveBits, 
            i);

        return Unit.INSTANCE;
    }
}
