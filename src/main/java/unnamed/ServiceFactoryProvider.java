/*
 * Builds a new object on each getValue from the value currently in nullableHolder: switching_field
 * 0 gives a TimedSource over a ClockSource, and any other value a FileTaskFactory over an
 * ExecutorService.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ServiceFactoryProvider implements TypedSource2 {
    public final int switching_field;
    public final NullableHolder nullableHolder;

    public ServiceFactoryProvider(final NullableHolder nullableHolder, final int switching_field) {
        this.switching_field = switching_field;
        this.nullableHolder = nullableHolder;
    }

    @Override
    public final Object getValue() {
        final int switching_field = this.switching_field;
        final NullableHolder nullableHolder = this.nullableHolder;
        // The holder's value must match the type the chosen branch casts to, or getValue throws
        // ClassCastException.
        switch (switching_field) {
            default: {
                return new FileTaskFactory((ExecutorService) nullableHolder.value);
            }
            case 0: {
                return new TimedSource((ClockSource) nullableHolder.value);
            }
        }
    }
}
