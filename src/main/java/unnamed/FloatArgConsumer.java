/*
 * Function applied to a SpacingScope that sets it to a DpValue wrapping the float captured at
 * construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatArgConsumer implements Function1 {
    public final float value;

    public FloatArgConsumer(float value) {
        this.value = value;
    }

    @Override
    public final Object invoke(Object receiver) {
        SpacingScope scope = (SpacingScope) receiver;
        scope.set(new DpValue(this.value));
        return Unit.INSTANCE;
    }
}
