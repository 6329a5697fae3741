/*
 * Two-argument function whose behavior is fixed by kind at construction. Kind 0 is a composable
 * body, kind 1 merges two Mappable values, and any other kind builds an array from an a29 owner
 * and an xo.
 */
package unnamed;

import com.peltador.cooking.common.models.Mappable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaFunction implements Function2 {
    public final int kind;

    public ComposeLambdaFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
                int changed = (Integer) p2;
                // o gets the low bit of changed and whether its low two bits differ from 2; on
                // false, C() skips the group, and on true the body emits nothing.
                if (!composer.o(changed & 1, (changed & 3) != 2)) {
                    composer.C();
                }
                return Unit.INSTANCE;
            }
            case 1:
                return Mappable.combine((Mappable) p1, (Mappable) p2);
            default: {
                a29 owner = (a29) p1;
                xo annotated = (xo) p2;
                // d61.d receives annotated.c and the result of l29.a applied to annotated.a, the
                // constant l29.a_4 and the owner.
                return d61.d(new Object[]{annotated.c, l29.a(annotated.a, l29.a_4, owner)});
            }
        }
    }
}
