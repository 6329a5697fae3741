/*
 * Runnable that clears an AndroidComposeView's m1 flag and then handles its stored e1 event.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.compose.ui.platform.AndroidComposeView;

public final class HoverExitRunnable implements Runnable {
    public final AndroidComposeView view;

    public HoverExitRunnable(AndroidComposeView androidComposeView) {
        this.view = androidComposeView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AndroidComposeView androidComposeView = this.view;
        androidComposeView.m1 = false;
        MotionEvent motionEvent = androidComposeView.e1;
        // Masked action 10 is MotionEvent.ACTION_HOVER_EXIT; any other action is reported as an
        // error and not dispatched.
        if (motionEvent.getActionMasked() != 10) {
            Logger3.reportError("The ACTION_HOVER_EXIT event was not cleared.");
        } else {
            androidComposeView.S0(motionEvent);
        }
    }
}
