/*
 * Wraps a float and a Density3 so that calling invoke later converts the value with target.toPx
 * and returns the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeferredFloatCall implements Function0 {
    public final float value;
    public final Density3 target;

    public DeferredFloatCall(float value, Density3 target) {
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return target.toPx(value);
    }
}
