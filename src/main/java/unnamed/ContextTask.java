/*
 * Starts work on construction by passing a ContextCallable over the context, plus the executor, to
 * ab.E, and keeps the returned handle in future.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ContextTask {

    public final com.google.android.gms.internal.ads.gb future;

    public ContextTask(Context context, Executor executor) {
        future = com.google.android.gms.internal.ads.ab.E(new ContextCallable(0, context), executor);
    }
}
