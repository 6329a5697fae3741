/*
 * Restart lambda that calls DialogLayoutKt.DialogWrapper again with the captured title, message,
 * visibility, callbacks and slots whenever its recompose scope is replayed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogWrapperLambda implements Function2 {
    public final String title;
    public final String message;
    public final boolean isVisible;
    public final Function1 onDismiss;
    public final Function2 content;
    public final Function1 onConfirm;
    public final Function2 footer;
    /**
     * Changed flags captured at the call site. invoke sets the lowest bit and runs the value
     * through ComposeUtilsKt.interleaveBits before reusing it.
     */
    public final int flags;

    public DialogWrapperLambda(String title, String message, boolean isVisible, Function1 onDismiss, Function2 content, Function1 onConfirm, Function2 footer, int flags) {
        this.title = title;
        this.message = message;
        this.isVisible = isVisible;
        this.onDismiss = onDismiss;
        this.content = content;
        this.onConfirm = onConfirm;
        this.footer = footer;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).intValue();
        DialogLayoutKt.DialogWrapper(this.title, this.message, this.isVisible, this.onDismiss, this.content, this.onConfirm, this.footer, composer, ComposeUtilsKt.interleaveBits(this.flags | 1));
        return Unit.INSTANCE;
    }
}
