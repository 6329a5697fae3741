/*
 * Declares a type argument's wildcard flag, variance and type, plus a refinement step that takes a
 * checker.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public interface TypeArgumentProjection extends TypeArgumentBase {
    boolean isWildcard();

    Variance getVariance();

    TypeArgumentProjection refine(kotlin.reflect.jvm.internal.impl.types.checker.c checker);

    TypeModel getType();
}
