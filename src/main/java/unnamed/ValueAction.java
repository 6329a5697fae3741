/*
 * One Function1 with two behaviours chosen by kind. Kind 0 stores ExcludedInsets, built from the
 * captured policy and the incoming policy, into the measure-policy state. Other kinds take the
 * node's stored float e, reset it to 0 and pass the taken amount to the captured callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueAction implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ValueAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DelegatingMeasurePolicy delegatingMeasurePolicy = (DelegatingMeasurePolicy) this.first;
                ((SnapshotState) delegatingMeasurePolicy.measurePolicyState).setValue(new ExcludedInsets((IntrinsicMeasurePolicy) this.second, (IntrinsicMeasurePolicy) obj));
                return Unit.INSTANCE;
            default:
                ((Long) obj).longValue();
                androidx.compose.foundation.gestures.r node = (androidx.compose.foundation.gestures.r) this.first;
                float f = node.e;
                // The reset happens before forwarding, so each amount is delivered only once: e =
                // 3.5 sends 3.5 and leaves 0.
                node.e = 0.0f;
                ((Function1) this.second).invoke(Float.valueOf(f));
                return Unit.INSTANCE;
        }
    }
}
