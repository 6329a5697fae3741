/*
 * Small Function1 whose kind selects one of six behaviours: setting one semantics property,
 * returning or wrapping the argument, or ignoring it and returning Unit.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SemanticsCallback implements Function1 {
    public final int kind;

    public SemanticsCallback(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                SemanticsValue value = SemanticsValue.DEFAULT;
                ValueHolder2<Object>[] valueHolder2Arr = androidx.compose.ui.semantics.b.a_4;
                androidx.compose.ui.semantics.c key = SemanticsProperties.c;
                ValueHolder2<Object> valueHolder2 = androidx.compose.ui.semantics.b.a_4[1];
                key.getClass();
                // Kind 0 stores SemanticsValue.DEFAULT under SemanticsProperties.c on the
                // receiver; the array reads before it do not affect the result.
                receiver.set(key, value);
                return Unit.INSTANCE;
            case 1:
                break;
            case 2:
                int intValue = (Integer) obj;
                // Kind 2 boxes the int into an IndexHolder; kind 1 returns its argument unchanged.
                obj = new IndexHolder(intValue);
                break;
            case 3:
                Placeable.PlacementScope layout = (Placeable.PlacementScope) obj;
                return Unit.INSTANCE;
            case 4:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            default:
                ((Float) obj).floatValue();
                return Unit.INSTANCE;
        }
        return obj;
    }
}
