package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;

/**
 * Forwards each reporter callback to listener.log, then completes a TaskCompleter with true.
 */
public final class CallbackAdapter2 extends BackgroundReporter {
    public final LogSink2 listener;

    public CallbackAdapter2(Context context, ExecutorService executorService, LogSink2 logSink) {
        super(context, executorService, new TaskCompleter().task, false);
        listener = logSink;
    }

    @Override // unnamed.BackgroundReporter
    public final void onSent(long j, int i) {
        listener.log(i, j, null, null);
        new TaskCompleter().setResult(true);
    }

    @Override // unnamed.BackgroundReporter
    public final void onError(int i, long j, Exception exc) {
        listener.log(i, j, null, exc);
        new TaskCompleter().setResult(true);
    }

    @Override // unnamed.BackgroundReporter
    public final void onMessage(int i, String str) {
        // Messages carry no long value, so -1 fills that argument.
        listener.log(i, -1L, str, null);
        new TaskCompleter().setResult(true);
    }
}
