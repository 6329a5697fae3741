/*
 * One holder of two untyped objects that serves three callback roles, each casting first and
 * second to the types that role expects. As a completion listener, it removes a registered
 * listener from a registry while holding the registry's lock. As a remote call, it submits the
 * request to the service with a bridge built from the completion source and the holder's
 * callbacks. As a result consumer, it sends a media event with 0, the dispatcher's key and the
 * stored data.
 */
package unnamed;

import android.util.SparseArray;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.common.api.internal.RemoteCall;

public final class TaskListenerRemover implements OnCompleteListener, RemoteCall, ResultConsumer {

    public final Object first;
    public final Object second;

    public TaskListenerRemover(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void onComplete(Task task) {
        // Invoking a role whose types do not match the stored pair fails with ClassCastException.
        ListenerRegistry registry = (ListenerRegistry) this.first;
        RegisteredListener listener = (RegisteredListener) this.second;
        synchronized (registry.lock) {
            registry.listeners.remove(listener);
        }
    }

    @Override
    public void accept(Object client, CompletionSource completionSource) {
        ApiClientHolder holder = (ApiClientHolder) this.first;
        RemoteRequest request = (RemoteRequest) this.second;
        RemoteService service = (RemoteService) client;
        SparseArray callbacks = holder.callbacks;
        service.submit(request, new CompletionBridge(completionSource, callbacks));
    }

    @Override
    public void onResult(Object listener) {
        MediaPeriodId mediaPeriodId = (MediaPeriodId) ((EventDispatcher) this.first).key;
        ((MediaEventListener) listener).onMediaEvent(0, mediaPeriodId, (MediaEventData) second);
    }
}
