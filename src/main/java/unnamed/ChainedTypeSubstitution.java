/*
 * Composes two type substitutions. Types and type arguments go through the first, and that result
 * then goes through the second. Projection lookup takes the first's answer and falls back to the
 * second only when that answer is null. The chain counts as empty only if both parts are, and it
 * has captured types if either part does.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class ChainedTypeSubstitution extends TypeSubstitution {
    public final TypeSubstitution first;
    public final TypeSubstitution second;

    public ChainedTypeSubstitution(TypeSubstitution first, TypeSubstitution second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean isEmpty() {
        return first.isEmpty() && second.isEmpty();
    }

    @Override
    public boolean hasCapturedTypes() {
        return first.hasCapturedTypes() || second.hasCapturedTypes();
    }

    @Override
    public AnnotationSet substituteType(AnnotationSet type) {
        // getClass() throws NullPointerException on a null argument, so the call fails before
        // either substitution runs.
        type.getClass();

        AnnotationSet firstSubstituted = first.substituteType(type);
        return second.substituteType(firstSubstituted);
    }

    @Override
    public TypeProjectionEntry getProjection(KotlinTypeRef type) {
        type.getClass();

        TypeProjectionEntry projection = first.getProjection(type);
        if (projection == null) {
            return second.getProjection(type);
        }
        return projection;
    }

    @Override
    public KotlinTypeRef substituteTypeArgument(KotlinTypeRef type, Variance v) {
        type.getClass();
        v.getClass();

        KotlinTypeRef firstSubstituted = first.substituteTypeArgument(type, v);
        return second.substituteTypeArgument(firstSubstituted, v);
    }
}
