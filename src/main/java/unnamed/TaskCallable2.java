/*
 * A Callable that switches on type. Type 0 stores a heartbeat stamped with the current time while
 * holding the target's lock, then returns null. Any other type returns the result of fetch on the
 * target.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class TaskCallable2 implements Callable
{
    public final int type;
    public final Object target;

    public TaskCallable2(int type, Object target)
    {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object call()
    {
        switch (this.type)
        {
            case 0:
                final com.google.firebase.heartbeatinfo.a heartBeatController = (com.google.firebase.heartbeatinfo.a) this.target;

                // The lock serializes this store with other code that synchronizes on the same
                // controller.
                synchronized (heartBeatController)
                {
                    ((HeartBeatStorage) heartBeatController.a.get()).storeHeartBeat(System.currentTimeMillis(), heartBeatController.c.get().a());
                }

                return null;
            default:
                return ((FeatureFlags2) target).fetch();
        }
    }
}
