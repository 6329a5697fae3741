/*
 * Each get call creates a new SafeExecutor over a fresh single-thread executor. The shared
 * provider lives in a holder class that is loaded lazily.
 */
package unnamed;

import java.util.concurrent.Executors;

public final class SingleThreadExecutorProvider implements InstanceProvider {

    public static final class InstanceHolder {
        public static final SingleThreadExecutorProvider INSTANCE = new SingleThreadExecutorProvider();
    }

    @Override
    public Object get() {
        return new SafeExecutor(Executors.newSingleThreadExecutor());
    }
}
