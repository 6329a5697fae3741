/*
 * Builds a fresh object from four dependency sources on each getValue call, choosing what to build
 * by a kind fixed at construction. Kind 0 makes a TaskHolder. Any other kind makes a
 * ScheduledSignalSource, whose first argument depends on whether a list holds "13".
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public final class ServiceProvider implements TypedSource2 {
    public final DependencySource fourthSource;
    public final DependencySource firstSource;
    public final DependencySource secondSource;
    public final DependencySource thirdSource;
    public final int kind;

    /**
     * The parameter order differs from the field names: the first parameter after kind is stored
     * as secondSource.
     */
    public ServiceProvider(int kind, DependencyProvider secondSource, DependencySource firstSource, DependencySource thirdSource, DependencySource fourthSource) {
        this.kind = kind;
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.thirdSource = thirdSource;
        this.fourthSource = fourthSource;
    }

    @Override
    public final Object getValue() {
        int kind = this.kind;

        switch (kind) {
            case 0 -> {
                // Each source is cast to the concrete type kind 0 expects, so wrong wiring fails
                // here with ClassCastException.
                return new TaskHolder((TaskConfiguration) ((DependencyProvider) this.firstSource).getValue(), (TaskDependencies) ((DependencyProvider) this.secondSource).getValue(), ((ContextHolder) this.thirdSource).getContext(), ((DelegatingStatusProvider) this.fourthSource).getValue());
            }
            default -> {
                // All four sources are queried, even though only one of authComponent and auth is
                // used.
                AuthComponent authComponent = ((AuthComponentService) this.firstSource).getValue();
                Auth auth = (Auth) this.secondSource.getValue();
                List list = (List) this.thirdSource.getValue();
                ScheduledExecutorService executor = (ScheduledExecutorService) this.fourthSource.getValue();
                ScheduledSignalSource result;
                // Example: a list of ["13"] builds the source with auth, while ["7"] uses
                // authComponent. Both branches use the same Integer timeout flag, widened to long,
                // and the same executor.
                if (list.contains("13")) {
                    result = new ScheduledSignalSource(auth, (long) (Integer) Settings2.INSTANCE.flags.get(AdFlags.SIGNAL_TIMEOUT), executor);
                } else {
                    result = new ScheduledSignalSource(authComponent, (long) (Integer) Settings2.INSTANCE.flags.get(AdFlags.SIGNAL_TIMEOUT), executor);
                }

                return result;
            }
        }
    }
}
