/*
 * Function that turns types into strings through the wrapped renderer's X method, in a mode fixed
 * at construction. Kind 0 takes a type projection and returns "*" for a star projection. Otherwise
 * it returns the rendered type, prefixed by the variance and a space unless the projection is
 * invariant. Any other kind renders a bare type.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class TypeRendererFunction implements Function1 {
    public final int kind;
    public final kotlin.reflect.jvm.internal.impl.renderer.a renderer;

    public TypeRendererFunction(kotlin.reflect.jvm.internal.impl.renderer.a aVar, int i) {
        this.kind = i;
        this.renderer = aVar;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String str;
        int kind = this.kind;
        kotlin.reflect.jvm.internal.impl.renderer.a aVar = this.renderer;
        switch (kind) {
            case 0:
                TypeProjectionEntry itProjection = (TypeProjectionEntry) obj;
                itProjection.getClass();
                if (itProjection.isStar()) {
                    return "*";
                }
                KotlinTypeRef type = itProjection.getType();
                type.getClass();
                str = aVar.X(type);
                // For example, a non-invariant projection whose type renders as T becomes the
                // variance's string form, then a space, then T.
                if (itProjection.getVariance() != Variance.INVARIANT) {
                    str = itProjection.getVariance() + " " + str;
                }
                return str;
            default:
                KotlinTypeRef it = (KotlinTypeRef) obj;
                it.getClass();
                return aVar.X(it);
        }
    }
}
