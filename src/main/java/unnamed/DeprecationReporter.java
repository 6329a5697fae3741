package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.deprecation.DeprecationLevelValue;

public final class DeprecationReporter extends DeprecationHandler {
    @Override
    public final void report() {
        // The error level is looked up but not used further
        DeprecationLevelValue value = DeprecationLevelValue.ERROR;
    }
}
