/*
 * Wraps one target behind three callback interfaces. Each method casts target to a different type,
 * so only the method matching the target's real type can work. continueWith ignores its task, get
 * passes each pending item to handler.handle with 1, and invoke passes settings.current to the
 * listener.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public final class TaskCallbackHandler
        implements SubRenderState.Params,
        TaskContinuation2,
        ListenerGroup.Event {
    public final Object target;

    public TaskCallbackHandler(Object target) {
        this.target = target;
    }

    @Override
    public Object continueWith(Task task) {
        return (TaskResult) ((ResultHolder) this.target).result();
    }

    @Override
    public Object get() {
        PendingItemDispatcher dispatcher = (PendingItemDispatcher) this.target;
        for (PendingItem item : dispatcher.items.all()) {
            dispatcher.handler.handle(item, 1);
        }

        return null;
    }

    @Override
    public void invoke(Object listener) {
        Settings settings = (Settings) this.target;
        ((PlayerBase.Listener) listener).onSettingsChanged(settings.current);
    }
}
