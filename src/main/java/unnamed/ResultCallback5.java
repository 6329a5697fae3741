/*
 * Adapts result callbacks onto the owner's executor. A failure is wrapped with the target, tag and
 * sink, and a success with the target and sink; either runnable is then posted, so handling runs
 * on that executor instead of the calling thread.
 */
package unnamed;

import java.util.Objects;

public final class ResultCallback5 implements ResultListener {
    public final ResultTarget target;
    public final String tag;
    public final ResultSink sink;
    public final ResultHandler owner;

    public ResultCallback5(ResultHandler owner, ResultTarget target, String tag, ResultSink sink) {
        this.target = target;
        this.tag = tag;
        this.sink = sink;
        // A null owner is rejected here with NullPointerException.
        Objects.requireNonNull(owner);
        this.owner = owner;
    }

    @Override
    public final void onFailure(Throwable th) {
        FailureRunnable runnable = new FailureRunnable(this, th, this.target, this.tag, this.sink);
        this.owner.executor.post(runnable);
    }

    @Override
    public final void onSuccess(Object obj) {
        // A non-String success value throws ClassCastException on the calling thread, before
        // anything is posted.
        String str = (String) obj;
        this.owner.executor.post(new SuccessRunnable(this.target, str, this.sink));
    }
}
