/*
 * Function2 that, when called with a composer, re-invokes PlaygroundComposables.ButtonRow with the
 * captured modifier, variant, visibility flag and click handler.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableBoxLambda implements Function2 {
    public final Function0 onClick;
    public final androidx.compose.ui.b modifier;
    public final boolean textSnackbarVisible;
    public final int variant;

    /**
     * The trailing int parameter is accepted but not stored.
     */
    public ComposableBoxLambda(androidx.compose.ui.b modifier, int variant, boolean textSnackbarVisible, Function0 onClick, int i) {
        this.modifier = modifier;
        this.variant = variant;
        this.textSnackbarVisible = textSnackbarVisible;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked through getClass; the change bits handed to
        // ButtonRow are computed by interleaveBits from the constant 3457.
        PlaygroundComposables.ButtonRow(this.modifier, this.variant, this.textSnackbarVisible, this.onClick, composer, ComposeUtilsKt.interleaveBits(3457));
        return Unit.INSTANCE;
    }
}
