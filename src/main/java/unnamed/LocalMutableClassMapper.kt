/*
 * Turns a classifier into reflection objects bound to a type-parameter container, with the
 * argument order of the secondary constructors choosing the branch. One branch rebinds the
 * classifier's type parameters to the container, taking their variance from the kind. The other
 * looks up a mutable counterpart by kind and applies the container's own type parameters as type
 * arguments to both types. Lookups that cannot find a classifier for a listed kind fail with a
 * reflection error rather than returning a partial list.
 */
package unnamed

import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.typeOf

/**
 * Mode 0 builds the type parameters of [classifier] for a container; mode 1 builds the types of
 * [classifier] and of its mutable collection counterpart over the container's type parameters.
 */
class LocalMutableClassMapper private constructor(
    val mode: Int,
    val kind: ClassName,
    val classifier: TypeClassifier,
) : (TypeParameterContainer) -> List<Any> {

    /**
     * Putting the classifier first selects mode 0; putting the kind first selects mode 1.
     */
    constructor(classifier: TypeClassifier, kind: ClassName) : this(0, kind, classifier)

    constructor(kind: ClassName, classifier: TypeClassifier) : this(1, kind, classifier)

    override fun invoke(container: TypeParameterContainer): List<Any> = when (mode) {
        // Each parameter keeps its name but gets a single default upper bound instead of copying
        // the original's bounds; a parameter that is not a TypeParameterImpl fails the cast.
        0 -> classifier.typeParameters.map { typeParameter ->
            TypeParameterImpl(
                container,
                (typeParameter as TypeParameterImpl).name,
                if (kind != StandardClassNames.COVARIANT && kind != StandardClassNames.READ_ONLY) {
                    KVariance.INVARIANT
                } else {
                    KVariance.OUT
                }
            ).apply { upperBounds = listOf(DefaultTypes.defaultUpperBound) }
        }
        else -> {
            // Both collection kinds map to MutableCollection; any kind not listed gives null, and
            // a listed kind whose classifier cannot be found throws.
            val mutableClassifier = when (kind) {
                StandardClassNames.MUTABLE_ITERABLE ->
                    (typeOf<MutableIterable<*>>() as ReflectType).classifierOrNull()
                        ?: throw KotlinReflectionInternalError(
                            "No mutable collection class found: " + typeOf<MutableIterable<*>>()
                        )
                StandardClassNames.MUTABLE_COLLECTION ->
                    (typeOf<MutableCollection<*>>() as ReflectType).classifierOrNull()
                        ?: throw KotlinReflectionInternalError(
                            "No mutable collection class found: " + typeOf<MutableCollection<*>>()
                        )
                StandardClassNames.MUTABLE_COLLECTION_VARIANT ->
                    (typeOf<MutableCollection<*>>() as ReflectType).classifierOrNull()
                        ?: throw KotlinReflectionInternalError(
                            "No mutable collection class found: " + typeOf<MutableCollection<*>>()
                        )
                StandardClassNames.MUTABLE_ITERATOR ->
                    (typeOf<MutableIterator<*>>() as ReflectType).classifierOrNull()
                        ?: throw KotlinReflectionInternalError(
                            "No mutable collection class found: " + typeOf<MutableIterator<*>>()
                        )
                else -> null
            }

            val arguments = container.typeParameters.map { typeParameter ->
                KTypeProjection.a(typeParameter.createType())
            }

            // Example: kind MUTABLE_ITERATOR with a container that has one parameter T gives
            // [classifier<T>, MutableIterator<T>]; an unlisted kind gives just [classifier<T>].
            listOfNotNull(classifier, mutableClassifier).map { it.createType(arguments) }
        }
    }
}
