/*
 * A composable callback that shows TCFScreensKt.TCFProgressIndicator with a stored modifier,
 * source id and flags, then returns Unit.
 */
package unnamed;

import com.peltador.subauth.ui.purr.ui.screens.TCFScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TcfScreenLambda implements Function2 {
    public final androidx.compose.ui.b modifier;
    public final long sourceId;
    public final int screenFlags;

    /**
     * The arguments come in the order screenFlags, sourceId, modifier. The call passes
     * interleaveBits(1), the flags, the id, the first invoke argument and then the modifier.
     */
    public TcfScreenLambda(int unused,
                    int screenFlags,
                    long sourceId,
                    androidx.compose.ui.b modifier) {
        this.modifier = modifier;
        this.sourceId = sourceId;
        this.screenFlags = screenFlags;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(Object param1, Object param2) {
        androidx.compose.runtime.a param = (androidx.compose.runtime.a) param1;
        ((Integer) param2).intValue();
        TCFScreensKt.TCFProgressIndicator(
                ComposeUtilsKt.interleaveBits(1),
                screenFlags,
                sourceId,
                param,
                modifier
        );
        return Unit.INSTANCE;
    }
}
