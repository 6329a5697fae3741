/*
 * Calls ReelDialog with six captured values: the reel state, the title, a select callback and
 * three no-argument callbacks. The composer comes from each invocation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker3 implements Function2 {
    public final ReelState state;
    public final String title;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Function0 onCancel;

    public ContentInvoker3(ReelState state, String title, Function1 onSelect, Function0 onDismiss, Function0 onConfirm, Function0 onCancel, int flags) {
        this.state = state;
        this.title = title;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object composerArg, Object revisionArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        ((Integer) revisionArg).getClass();
        // The flags are always BitFlags.interleaveBits(1), whatever the caller passed, so every
        // call sends the same value.
        ReelDialogKt.ReelDialog(this.state, this.title, this.onSelect, this.onDismiss, this.onConfirm, this.onCancel, composer, BitFlags.interleaveBits(1));
        return Unit.INSTANCE;
    }
}
