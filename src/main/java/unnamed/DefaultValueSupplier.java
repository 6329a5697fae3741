/*
 * Returns a fixed default chosen by kind: Unit for 0, a boxed zero Long for 1, a fixed message
 * string for 2, and a newly built FallbackValue for any other kind, negatives included.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier implements Function0 {
    public final int kind;

    public DefaultValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return 0L;
            case 2:
                return "No subscription to delete from";
            default:
                return new FallbackValue();
        }
    }
}
