/*
 * Runnable that runs one of five deferred actions picked by actionId, with target and payload
 * meaning different things in each case: notify constraint listeners, forward an audio config to a
 * handler, enqueue on a serial executor, stop work by token, or run a task and then mark its
 * tracker finished. Any id outside 0 to 3 takes the last case.
 */
package unnamed;

import android.os.Handler;

import androidx.media3.exoplayer.audio.AudioSink;

import java.util.List;

public final class DispatchRunnable7 implements Runnable {
    public final Object target;
    public final int actionId;
    public final Object payload;

    public DispatchRunnable7(int i, Object obj, Object obj2) {
        this.actionId = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void run() {
        switch (this.actionId) {
            case 0: {
                // Case 0 expects target to be the listener list and payload the tracker; every
                // listener receives tracker.state.
                Iterable<ConstraintListener> listeners = (Iterable<ConstraintListener>) (List) this.target;
                ConstraintTracker tracker = (ConstraintTracker) this.payload;
                for (ConstraintListener listener : listeners) {
                    listener.onConstraintChanged(tracker.state);
                }
                return;
            }
            case 1: {
                AudioSink.b sinkListener = (AudioSink.b) this.target;
                AudioSink.a audioTrackConfig = (AudioSink.a) this.payload;
                androidx.media3.exoplayer.audio.a.a_2 eventDispatcher = ((androidx.media3.exoplayer.audio.d.b) sinkListener).this$0.o1;
                Handler handler = eventDispatcher.a;
                // Without a handler, nothing is posted and the config is dropped.
                if (handler != null) {
                    handler.post(new AudioEventRunnable(0, eventDispatcher, audioTrackConfig));
                }
                return;
            }
            case 2: {
                SerialExecutor executor = (SerialExecutor) this.target;
                Runnable task = (Runnable) this.payload;
                // scheduleNext runs only after a successful offer; a rejected task raises an
                // illegal-state error instead of being lost silently.
                if (executor.tasks.offer(task)) {
                    executor.scheduleNext();
                } else {
                    CoroutineErrors.illegalState("cannot enqueue any more runnables");
                }
                return;
            }
            case 3: {
                TimeoutScheduler timeoutScheduler = (TimeoutScheduler) this.target;
                WorkToken workToken = (WorkToken) this.payload;
                // Case 3 stops the work identified by the token through the scheduler's executor.
                timeoutScheduler.executor.stop(workToken, 3);
                return;
            }
            default: {
                Runnable runnable = (Runnable) this.target;
                TaskTracker tracker = (TaskTracker) this.payload;
                try {
                    runnable.run();
                } finally {
                    tracker.finish();
                }
                return;
            }
        }
    }
}
