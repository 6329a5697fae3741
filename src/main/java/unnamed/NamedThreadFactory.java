/*
 * Creates threads from the platform default factory and names them in one of three ways, chosen by
 * the constructor: a counter-based name with one of two prefixes, or one fixed name. The type
 * field picks the branch in newThread. nameSource holds either the AtomicInteger counter or the
 * fixed String, so its cast must match the type.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final int type;
    public final Serializable nameSource;
    public final ThreadFactory delegate;

    /**
     * The billing client argument only selects this overload; it is not stored.
     */
    public NamedThreadFactory(com.android.billingclient.api.a billingClient) {
        super();
        this.type = 1;
        this.delegate = Executors.defaultThreadFactory();
        this.nameSource = new AtomicInteger(1);
    }

    public NamedThreadFactory(String str) {
        super();
        this.type = 2;
        this.delegate = Executors.defaultThreadFactory();
        this.nameSource = str;
    }

    public NamedThreadFactory() {
        super();
        this.type = 0;
        this.delegate = Executors.defaultThreadFactory();
        this.nameSource = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        int i = this.type;
        Serializable serializable = this.nameSource;
        ThreadFactory threadFactory = this.delegate;
        switch (i) {
            case 0:
                AtomicInteger atomicInteger = (AtomicInteger) serializable;
                Thread newThread = threadFactory.newThread(runnable);
                // getAndIncrement gives each thread its own number even under concurrent calls:
                // the first thread is numbered 1, the next 2.
                int andIncrement = atomicInteger.getAndIncrement();
                // The capacity is the digit count plus 5, the length of "gads-", so the builder
                // never has to grow.
                StringBuilder sb = new StringBuilder(String.valueOf(andIncrement).length() + 5);
                sb.append("gads-");
                sb.append(andIncrement);
                newThread.setName(sb.toString());
                return newThread;
            case 1:
                AtomicInteger atomicInteger2 = (AtomicInteger) serializable;
                Thread newThread2 = threadFactory.newThread(runnable);
                newThread2.setName("PlayBillingLibrary-" + atomicInteger2.getAndIncrement());
                return newThread2;
            default:
                // Only this branch wraps the runnable, in a WrappedRunnable with code 2, and every
                // thread it creates gets the same name.
                Thread newThread3 = threadFactory.newThread(new WrappedRunnable(2, runnable));
                newThread3.setName((String) serializable);
                return newThread3;
        }
    }
}
