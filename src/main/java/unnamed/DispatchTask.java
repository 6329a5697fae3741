/*
 * Runnable that performs one of three fixed actions on the stored target, selected by kind.
 */
package unnamed;

import androidx.media3.ui.PlayerView;

import com.appsflyer.AFLogger;
import com.appsflyer.internal.AFg1gSDK;
import com.appsflyer.internal.AFj1nSDK;

public final class DispatchTask implements Runnable {

    public final int kind;
    public final Object target;

    public DispatchTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 0 invalidates a PlayerView and 1 passes an AFg1gSDK array to AFLogger.c. Any other
        // value goes to AFj1nSDK.a. A target of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0 -> ((PlayerView) this.target).invalidate();
            case 1 -> AFLogger.c((AFg1gSDK[]) this.target);
            default -> AFj1nSDK.a((AFj1nSDK) this.target);
        }
    }
}
