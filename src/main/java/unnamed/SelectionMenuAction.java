/*
 * One Function1 whose actionId picks an operation on a shared text context-menu provider. It can
 * run a callback on the provider view's thread, invalidate the current ActionMode or only its
 * content rect, or build a click result. Every branch returns Unit except the default, which
 * returns a ClickActionResult bound to the same provider.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionMenuAction implements Function1 {
    /**
     * 0 runs a callback, 1 invalidates the action mode, 2 invalidates its content rect, and any
     * other value builds a click result.
     */
    public final int actionId;
    public final androidx.compose.foundation.text.contextmenu.internal.a menuProvider;

    public SelectionMenuAction(androidx.compose.foundation.text.contextmenu.internal.a menuProvider, int actionId) {
        this.actionId = actionId;
        this.menuProvider = menuProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0: {
                Function0 function0 = (Function0) obj;
                View view = this.menuProvider.a;
                Handler handler = view.getHandler();
                // Run directly when already on the view's thread, otherwise post to it
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    function0.invoke();
                } else {
                    // If the view has no handler, the callback is dropped and never runs. If the
                    // view has no handler and the calling thread has no Looper, both sides of the
                    // check above are null, so the callback runs directly.
                    Handler viewHandler = view.getHandler();
                    if (viewHandler != null) {
                        viewHandler.post(new ActionRunnable(0, function0));
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ActionMode actionMode = this.menuProvider.h;
                // A null ActionMode makes cases 1 and 2 no-ops that still return Unit.
                if (actionMode != null) {
                    actionMode.invalidate();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ActionMode actionMode = this.menuProvider.h;
                if (actionMode != null) {
                    actionMode.invalidateContentRect();
                }
                return Unit.INSTANCE;
            }
            default: {
                ReceiverScope receiverScope = (ReceiverScope) obj;
                this.menuProvider.e.e();
                return new ClickActionResult(0, this.menuProvider);
            }
        }
    }
}
