/*
 * Function1 that runs a stored Function0 callback. Kind 0 accepts a keyboard action scope and
 * skips a null callback. Any other kind accepts a ComposeView and requires a non-null callback.
 */
package unnamed;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.text.KeyboardActionScope;

public final class ViewCallbackAction implements Function1 {
    public final int kind;
    public final Function0 callback;

    public ViewCallbackAction(int i, Function0 function0) {
        this.kind = i;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                ((KeyboardActionScope) arg).getClass();
                Function0 function0 = this.callback;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            default:
                ((ComposeView) arg).getClass();
                // No null check is made here, so a null callback throws NullPointerException.
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
