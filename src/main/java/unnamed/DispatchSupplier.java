/*
 * Returns one of several fixed values, chosen by kind, each time it is invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchSupplier implements Function0 {
    public final int kind;

    public DispatchSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 2 and 3 both return Unit, and kind 1 returns a new IntHolder(0) on every call. Any
        // kind above 3, or any negative kind, returns Boolean.TRUE.
        switch (this.kind) {
            case 0: {
                PaddingSpec padding = IconComposables.PaddingAll24;
                return DialogContent.INSTANCE;
            }
            case 1:
                return new IntHolder(0);
            case 2:
                return Unit.INSTANCE;
            case 3:
                Unit unit = Unit.INSTANCE;
                return unit;
            default: {
                float defaultValue = AnimationDefaults.defaultValue;
                return Boolean.TRUE;
            }
        }
    }

    public DispatchSupplier(androidx.room.e owner) {
        this.kind = 2;
    }
}
