/*
 * Calls ClickableItem again with the captured modifier, item and click callback whenever the
 * composition invokes it with a composer and an Integer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaInvoker2 implements Function2 {
    public final androidx.compose.ui.b modifier;
    public final ListenerBundle item;
    public final Function0 onClick;
    public final int changedFlags;

    public ComposableLambdaInvoker2(final androidx.compose.ui.b modifier, final ListenerBundle item, final Function0 onClick, final int changedFlags) {
        this.modifier = modifier;
        this.item = item;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o;
        ((Integer) o2).getClass();
        // Bit 0 is set on the saved flags, and the result passes through
        // ComposeUtilsKt.interleaveBits before being handed on as the changed argument.
        ClickableItemKt.ClickableItem(this.modifier, this.item, this.onClick, composer, ComposeUtilsKt.interleaveBits(this.changedFlags | 0x1));
        return Unit.INSTANCE;
    }
}
