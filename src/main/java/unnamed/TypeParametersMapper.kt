/*
 * Builds type parameters for a given owner from the classifier's declared parameters. Each keeps
 * its name and gets nullable Any as its only upper bound. All are OUT when the projection matches
 * either covariant name, and INVARIANT otherwise.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.reflect.KVariance

internal class TypeParametersMapper(private val projection: TypeName, private val classifier: ReflectedClass) : Function1<DeclarationDescriptor, List<TypeParameterImpl>> {

    override fun invoke(owner: DeclarationDescriptor): List<TypeParameterImpl> {
        val classifier = classifier
        val projection = projection
        return classifier.typeParameters.map { parameter ->
                TypeParameterImpl(
                    owner,
                    parameter.name,
                    if (projection == KnownTypeNames.covariantName || projection == KnownTypeNames.alternateCovariantName) KVariance.OUT else KVariance.INVARIANT
                ).apply {
                    upperBounds = listOf(NULLABLE_ANY_TYPE)
                }
            }
    }

}
