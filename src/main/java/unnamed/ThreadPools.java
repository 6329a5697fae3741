/*
 * Holds two shared executors created once when the class loads.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPools {
    public static final ThreadPoolExecutor defaultPool;
    public static final ExecutorService singlePool;

    static {
        SynchronousQueue<Runnable> queue = new SynchronousQueue<>();
        NamedThreadFactory threadFactory = new NamedThreadFactory("ClientDefault");
        TimeUnit unit = TimeUnit.SECONDS;
        // The SynchronousQueue holds no tasks, so each submit goes to an idle thread or a new one;
        // threads beyond the two core ones end after 10 idle seconds.
        defaultPool = new ThreadPoolExecutor(2, Integer.MAX_VALUE, 10L, unit, queue, threadFactory);
        // One thread runs tasks one at a time, in submission order.
        singlePool = Executors.newSingleThreadExecutor(new NamedThreadFactory("ClientSingle"));
    }
}
