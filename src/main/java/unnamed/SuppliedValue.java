/*
 * Holds the function used to produce a value; the no-argument constructor always throws a
 * NullPointerException, so instances need an initializer.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class SuppliedValue<T> {
    public final Function0<T> initializer;

    public SuppliedValue() {
        throw null;
    }

    public SuppliedValue(Function0<T> initializer) {
        this.initializer = initializer;
    }

}
