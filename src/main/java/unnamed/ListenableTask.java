/*
 * A Future that also accepts listeners, each registered together with an executor.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public abstract interface ListenableTask extends Future
{
    public abstract void addListener(Runnable paramRunnable, Executor paramExecutor);
}
