/*
 * A descriptor value that exposes its type and yields a projection result for a given
 * TypeSubstitutor.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public interface SubstitutableValue extends DescriptorValue {
    ValueType getValue();

    TypeProjectionResult substitute(TypeSubstitutor substitutor);
}
