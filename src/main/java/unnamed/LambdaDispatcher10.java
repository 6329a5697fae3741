/*
 * Implements Function1 for five callbacks chosen by kind. Kinds 0 to 3 only cast their argument
 * and return Unit, so a wrong argument type fails with ClassCastException and nothing else
 * happens. Any other kind marks one semantics key true on the given setter.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LambdaDispatcher10 implements Function1 {
    public final int kind;

    public LambdaDispatcher10(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object var1) {
        switch (this.kind) {
            case 0: {
                PackedPosition position = (PackedPosition) var1;
                return Unit.INSTANCE;
            }
            case 1: {
                ClosableHolder holder = (ClosableHolder) var1;
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.ui.layout.p.a placementScope = (androidx.compose.ui.layout.p.a) var1;
                return Unit.INSTANCE;
            }
            case 3: {
                SemanticsPropertySetter setter = (SemanticsPropertySetter) var1;
                return Unit.INSTANCE;
            }
            default: {
                SemanticsPropertySetter setter = (SemanticsPropertySetter) var1;
                PropertyRef<Object>[] properties = androidx.compose.ui.semantics.b.a_4;
                androidx.compose.ui.semantics.c key = SemanticsProperties.m;
                PropertyRef<Object> property = androidx.compose.ui.semantics.b.a_4[5];
                Boolean value = Boolean.TRUE;
                // Each call sets the same key to Boolean.TRUE, so repeating it leaves the setter
                // in the same state.
                setter.set(key, value);
                return Unit.INSTANCE;
            }
        }
    }
}
