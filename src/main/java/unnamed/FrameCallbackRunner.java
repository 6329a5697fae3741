/*
 * Adapts a Runnable to a Choreographer frame callback; each delivered frame runs it, and the frame
 * time is ignored.
 */
package unnamed;

import android.view.Choreographer;

public final class FrameCallbackRunner implements Choreographer.FrameCallback {
    public final Runnable action;

    public FrameCallbackRunner(Runnable action) {
        this.action = action;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        this.action.run();
    }
}
