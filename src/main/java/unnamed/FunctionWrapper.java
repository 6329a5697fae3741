/*
 * Wraps a Function2 so that wrappers compare equal by the function they hold.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FunctionWrapper implements FunctionMarker, FunctionReferenceHolder {
    public final Function2 function;

    public FunctionWrapper(Function2 function2) {
        this.function = function2;
    }

    @Override
    public final FunctionType getFunction() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object implementing both interfaces equals this one when its getFunction result
        // equals the wrapped function; hashCode delegates to that same function so equal wrappers
        // hash alike.
        if (obj instanceof FunctionMarker && obj instanceof FunctionReferenceHolder) {
            FunctionType function = ((FunctionReferenceHolder) obj).getFunction();
            return this.function.equals(function);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
