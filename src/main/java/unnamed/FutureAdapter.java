/*
 * Two-slot adapter whose future and payload fields change meaning with the constructor. The
 * no-argument form creates a DelegatingTask with an AtomicInteger starting at 0 and registers a
 * listener built from itself on that task; addCallback, fail and logError then act on that task.
 * The three-argument form keeps a name and an EventListener, which onSuccess adds to a Destroyable
 * result. The other forms only store a list and a string, or a controller.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

@Deprecated
public class FutureAdapter implements ResultListener {
    public Object future;
    public final Object payload;

    @Deprecated
    public void addCallback(ResultCallback4 resultCallback4, FailureCallback failureCallback) {
        Executor2 executor2 = com.google.android.gms.internal.ads.q4.g;
        FutureCallbackTask callbackTask = new FutureCallbackTask(0, (DelegatingTask) this.future, new BatchingWriter(this, resultCallback4, failureCallback));
        ((DelegatingTask) this.future).addListener(callbackTask, executor2);
    }

    @Deprecated
    public void fail() {
        ((DelegatingTask) this.future).setException(new Exception());
    }

    @Deprecated
    public void logError(String str, Throwable th) {
        ((DelegatingTask) this.future).setException(th);
        BooleanFlag booleanFlag = ExperimentFlags.reportErrorsFlag;
        // The task fails either way; the session report happens only when this flag is set.
        if (((Boolean) Settings2.INSTANCE.flags.get(booleanFlag)).booleanValue()) {
            ServiceContainer.INSTANCE.session.reportException(str, th);
        }
    }

    @Override
    public void onFailure(Throwable th) {
    }

    @Override
    public void onSuccess(Object obj) {
        ((Destroyable) obj).addEventListener((String) this.future, (EventListener) this.payload);
    }

    public FutureAdapter(RequestContext requestContext, String str, EventListener eventListener) {
        this.future = str;
        this.payload = eventListener;
        // requestContext is only null-checked, never stored.
        Objects.requireNonNull(requestContext);
    }

    public FutureAdapter() {
        DelegatingTask delegatingTask = new DelegatingTask();
        this.future = delegatingTask;
        this.payload = new AtomicInteger(0);
        FutureListener listenableFutureExecutor = new FutureListener(2, this);
        Executor2 executor2 = com.google.android.gms.internal.ads.q4.g;
        delegatingTask.addListener(new FutureCallbackTask(0, delegatingTask, listenableFutureExecutor), executor2);
    }

    public FutureAdapter(MainHandlerController playerControllerImpl) {
        // Only payload is set here; future stays null.
        this.payload = playerControllerImpl;
    }

    public FutureAdapter(String str, ArrayList arrayList) {
        this.future = arrayList;
        this.payload = str;
    }
}
