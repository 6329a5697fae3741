/*
 * Maps one argument to a result chosen by the integer `kind` fixed at construction, so one class
 * serves as several unrelated functions. `invoke` switches on `kind` and casts the argument to the
 * type that branch expects. An argument of the wrong type for the kind throws
 * `ClassCastException`. The companion holds shared instances for kinds 0 to 5. The secondary
 * constructor builds kind 6, which falls to the `else` branch.
 */
package unnamed

import java.lang.reflect.ParameterizedType
import kotlin.collections.CollectionsKt
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

class DescriptorMapper(val kind: Int) : Function1<Any?, Any?> {

    /**
     * The holder argument is not stored; the result always has kind 6 and is handled by the `else`
     * branch of `invoke`.
     */
    constructor(holder: LazyMemberHolder) : this(6)

    override fun invoke(descriptor: Any?): Any? {
        return when (kind) {
            0 -> LongArrayOps.toElements((descriptor as ParameterizedType).actualTypeArguments)
            1 -> (descriptor as kotlin.reflect.jvm.internal.a).container() == Any::class
            2 -> {
                descriptor as MappedElement
                // Kind 2 only performs the cast and then returns 0 for any argument of that type.
                0
            }
            3 -> CollectionsKt.K(
                (descriptor as FragmentContainer)
                    .findMember(kotlin.reflect.jvm.internal.impl.builtins.jvm.a.f)
                    .elements().filterIsInstance<MemberFragment>()
            ) as DescriptorNode?
            4 -> {
                // Kind 4 yields true only when both checks pass; if `isSupported` is false, the
                // second call is never made.
                val member = (descriptor as CallableMemberDescriptor) as kotlin.reflect.jvm.internal.impl.descriptors.g
                PrimitiveTypeMapper.isSupported(member) &&
                        DescriptorUtilsKt.b(member, SignatureFilterCallback(0, member)) != null
            }
            5 -> descriptor as kotlin.reflect.jvm.internal.impl.descriptors.g
            else -> {
                (descriptor as CollectionMarker).let {
                    // A `LazyMemberHolder` joins the items from its lazy part with
                    // `moreItems(false)`; any other marker supplies its own `collectItems()`
                    // result.
                    when (it) {
                        is LazyMemberHolder -> it.lazyPart.invoke().items + (it.moreItems(false) as Iterable<*>)
                        else -> it.collectItems()
                    } as Iterable<*>
                }
            }
        }
    }

    companion object {
        @JvmField
        val TYPE_ARGUMENTS = DescriptorMapper(0)

        @JvmField
        val IS_JAVA_OBJECT = DescriptorMapper(1)

        @JvmField
        val IS_CALLABLE_FROM_OBJECT = DescriptorMapper(2)

        @JvmField
        val SUPER_CLASS_OF = DescriptorMapper(3)

        @JvmField
        val OVERRIDDEN_MEMBERS = DescriptorMapper(4)

        @JvmField
        val DESCRIPTOR_IDENTITY = DescriptorMapper(5)
    }
}
