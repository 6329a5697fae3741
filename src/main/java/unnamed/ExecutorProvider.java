package unnamed;

import java.util.concurrent.Executor;

/**
 * Interface to provide a Java Executor instance.
 */
public interface ExecutorProvider {

    Executor getExecutor();

    /**
     * Obtained separately from the executor.
     */
    TaskScheduler getScheduler();
}
