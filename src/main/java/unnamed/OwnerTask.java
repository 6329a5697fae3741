/*
 * Runnable that performs one of three tasks on an AndroidComposeView, chosen by kind. Kind 0
 * drains the owner's w queue inside a trace section. Kind 1 clears n1 and dispatches the stored
 * hover event to L only if it is a hover exit. Any other kind passes the owner's root to the
 * static m method.
 */
package unnamed;

import android.os.Trace;
import android.view.MotionEvent;

import androidx.compose.ui.platform.AndroidComposeView;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class OwnerTask implements Runnable {
    public final /* synthetic */ int kind;

    public final /* synthetic */ AndroidComposeView owner;

    public /* synthetic */ OwnerTask(AndroidComposeView owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        AndroidComposeView owner = this.owner;
        switch (kind) {
            case 0:
                TaskDeque queue = owner.w;
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                try {
                    // Takes from the tail and checks isEmpty again after each task, so tasks added
                    // while draining also run before the loop ends.
                    while (!queue.isEmpty()) {
                        ((Function0) queue.removeLast()).invoke();
                    }
                    break;
                } finally {
                    // Runs in finally, so the trace section is closed even when a queued task
                    // throws.
                    Trace.endSection();
                }
            case 1:
                owner.n1 = false;
                MotionEvent hoverEvent = owner.f1;
                // getClass() throws NullPointerException if f1 is null, before any action is read.
                hoverEvent.getClass();
                // Action 10 is MotionEvent.ACTION_HOVER_EXIT. Any other pending action is only
                // logged and is not dispatched.
                if (hoverEvent.getActionMasked() == 10) {
                    owner.L(hoverEvent);
                    return;
                } else {
                    LogUtil.warn("The ACTION_HOVER_EXIT event was not cleared.");
                    return;
                }
            default:
                AndroidComposeView.m(owner.getRoot());
                return;
        }
    }
}
