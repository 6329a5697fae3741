/*
 * Creates threads for any ThreadFactory user, naming each one with the fixed constructor string.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final String threadName;

    public NamedThreadFactory2(String threadName) {
        this.threadName = threadName;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        // No counter is appended, so every call reuses threadName unchanged.
        return new Thread(runnable, this.threadName);
    }
}
