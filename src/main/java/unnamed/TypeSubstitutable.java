/*
 * Contract for producing a T, bounded by ScopedProvider, from a TypeSubstitutor.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public interface TypeSubstitutable<T extends ScopedProvider> {
    T substitute(TypeSubstitutor typeSubstitutor);
}
