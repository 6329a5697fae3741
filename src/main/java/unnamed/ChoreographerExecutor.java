/*
 * Executor that wraps each command in a FrameCallbackRunner and posts it with postFrameCallback,
 * so the work waits for the choreographer's next frame instead of running inline.
 */
package unnamed;

import android.view.Choreographer;

import java.util.concurrent.Executor;

public final class ChoreographerExecutor implements Executor {
    public final Choreographer choreographer;

    public ChoreographerExecutor(Choreographer choreographer) {
        this.choreographer = choreographer;
    }

    @Override
    public final void execute(final Runnable command) {
        FrameCallbackRunner callback = new FrameCallbackRunner(command);
        this.choreographer.postFrameCallback(callback);
    }
}
