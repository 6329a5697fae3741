/*
 * Zero-argument callback bound to one Initializer whose kind picks the action: store Unit, read a
 * required TransformNode, store false, or store null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValueLambda implements Function0 {

    public final int kind;
    public final Initializer state;

    public ValueLambda(Initializer state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                final Unit u0 = Unit.INSTANCE;
                this.state.setValue(u0);
                return u0;

            case 1:
                final TransformNode node = (TransformNode) this.state.getValue();
                if (node != null) {
                    return node;
                }
                // A null value is reported through DebugLog and then Helpers.throwNothing; the
                // return null after it is reached only if that call returns.
                DebugLog.debug("Required value was null.");
                Helpers.throwNothing();
                return null;

            case 2:
                Boolean flag = Boolean.FALSE;
                this.state.setValue(flag);
                return Unit.INSTANCE;

            default:
                this.state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
