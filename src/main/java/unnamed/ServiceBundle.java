/*
 * Immutable holder that groups three ValueProvider3 instances, an ExecutorService and an e9 object
 * so they travel together. It has no behaviour of its own.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ServiceBundle {
    public final ValueProvider3 ioPool;
    public final ValueProvider3 cpuPool;
    public final ValueProvider3 scheduler;
    public final ExecutorService executor;
    public final com.google.android.gms.internal.ads.e9 settings;

    public ServiceBundle(ValueProvider3 ioPool, ValueProvider3 cpuPool, ValueProvider3 scheduler, ExecutorService executor, com.google.android.gms.internal.ads.e9 settings) {
        this.ioPool = ioPool;
        this.cpuPool = cpuPool;
        this.scheduler = scheduler;
        this.executor = executor;
        this.settings = settings;
    }
}
