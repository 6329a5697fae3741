/*
 * Forwards each BackgroundReporter callback to a LogSink and then completes a TaskCompleter with
 * true. The completer's task is handed to the superclass at construction, so that task completes
 * on the first sent, error or message callback; an error callback completes it with true as well.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public final class CallbackAdapter2 extends BackgroundReporter {
    public final LogSink listener;
    private final TaskCompleter completer;

    public CallbackAdapter2(Context context, ExecutorService executorService, LogSink logSink) {
        // Making the TaskCompleter here and passing it through a private constructor lets super
        // and the completer field share one instance, since super must run before any field is
        // set.
        this(context, executorService, logSink, new TaskCompleter());
    }

    private CallbackAdapter2(Context context, ExecutorService executorService, LogSink logSink, TaskCompleter taskCompleter) {
        super(context, executorService, taskCompleter.task, false);
        listener = logSink;
        completer = taskCompleter;
    }

    @Override // unnamed.BackgroundReporter
    public final void onSent(long j, int i) {
        listener.log(i, j, null, null);
        completer.setResult(true);
    }

    @Override // unnamed.BackgroundReporter
    public final void onError(int i, long j, Exception exc) {
        listener.log(i, j, null, exc);
        completer.setResult(true);
    }

    @Override // unnamed.BackgroundReporter
    public final void onMessage(int i, String str) {
        // -1L fills the time slot because a message callback carries none.
        listener.log(i, -1L, str, null);
        completer.setResult(true);
    }
}
