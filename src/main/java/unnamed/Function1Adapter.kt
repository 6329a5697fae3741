/*
 * Bundles several unrelated one-argument callbacks into one function object: kind picks the branch
 * at construction and target is the context that branch reads. Each invoke casts p1 and target to
 * the types its branch expects, so a kind paired with the wrong target or argument throws instead
 * of returning. Kinds outside 0 to 4 ignore the argument and return target.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer

class Function1Adapter(val kind: Int, val target: Any) :
    (Any?) -> Any? {

    override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 yields true only for a non-error type whose classifier is a type
                // parameter declared somewhere other than target; error types short-circuit to
                // false.
                val type = p1 as ResolvedType
                return !TypeUtil.isError(type) &&
                        type.typeConstructor().declarationDescriptor().let {
                            it is TypeParameter && it.containingDeclaration() != target
                        }
            }

            1 -> {
                (target as List<*>)[(p1 as Number).toInt()]
                return null
            }

            2 -> {
                p1 as ModuleSource
                return (target as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a).O(p1)
            }

            3 -> {
                p1 as PathNode
                return ReadOnlyState((target as ClassDescriptorFactory).moduleDescriptor, p1)
            }

            4 -> {
                val deserializer = target as TypeDeserializer
                val index = (p1 as Number).toInt()
                val context = deserializer.a_4
                val classId = NameResolverUtils.classId(
                    context.nameResolver,
                    index
                )
                // Local class ids are never looked up, and a classifier that is not an
                // AliasClassifier also gives null through the safe cast.
                return if (!classId.isLocal) {
                    FindClassInModuleKt.b(
                        context.components.moduleDescriptor,
                        classId
                    ) as? AliasClassifier
                } else null
            }

            else -> {
                return target
            }
        }
    }
}
