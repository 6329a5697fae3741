/*
 * Restart function that calls DefaultContentLayout again with the captured content, modifier,
 * shape and body on the supplied composer. The Integer argument is only null-checked. The stored
 * flags, with bit 1 forced on, go through interleaveBits to form the changed mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeWrapper implements Function2 {
    public final Function0 content;
    public final Modifier modifier;
    public final ButtonShape provider;
    public final ComposableLambdaImpl body;
    public final int flags;

    public ComposeWrapper(Function0 content, Modifier modifier, ButtonShape buttonShape, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.content = content;
        this.modifier = modifier;
        this.provider = buttonShape;
        this.body = composableLambdaImpl;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer aVar = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is set on every restart whatever the stored flags hold, so the mask passed on
        // always has it.
        int interleaveBits = ComposeUtilsKt.interleaveBits(this.flags | 1);
        Modifier bVar = this.modifier;
        ButtonShape buttonShape = this.provider;
        IconComposables.DefaultContentLayout(this.content, bVar, buttonShape, this.body, aVar, interleaveBits);
        return Unit.INSTANCE;
    }
}
