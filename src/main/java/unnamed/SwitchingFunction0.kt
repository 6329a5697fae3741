/*
 * Runs one of several lazy computations chosen by selector, casting target to the type that case
 * needs. The cases produce supertypes, element types, a constructor descriptor, collected member
 * functions, or the upper bounds of a type parameter. The last case runs a PendingAction and
 * returns Unit. A target of the wrong type for its selector fails with ClassCastException.
 */
package unnamed

import java.util.Collections
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor

class SwitchingFunction0(@JvmField val selector: Int, @JvmField val target: Any?) : Function0<Any?> {

    override fun invoke(): Any? = when (selector) {
        0 -> TypeConstructorBase.SupertypeSet((target as TypeConstructorBase).collectSupertypes())
        1 -> (target as TypedElement).type
        2 -> kotlin.reflect.jvm.internal.m.a(target as kotlin.reflect.jvm.internal.m)
        3 -> {
            val descriptor = target as DeserializedClassDescriptor
            val kind = descriptor.y
            // When kind.e() is false, the constructor is taken from the class data; otherwise one
            // with no value parameters is built here and returned.
            if (!kind.e()) {
                // first constructor that is not flagged as secondary
                val primary = descriptor.g.k0().firstOrNull { !ProtoFlags.secondaryConstructor.get(it.G()) }
                // If every constructor is flagged secondary, the result is null.
                if (primary != null) descriptor.U.i.e(primary, true) else null
            } else {
                val constructor = ConstructorDescriptors.Impl(
                    descriptor, null, AnnotationList.Defaults.empty, true,
                    CallableMemberDescriptor.Kind.DECLARATION, SourceRef.none
                )
                val visibility = if (kind != ClassKind.ENUM_CLASS && !kind.e()) {
                    // Sealed classes get private visibility, anonymous objects the default one,
                    // and all others public.
                    if (DescriptorChecks.isSealedClass(descriptor)) {
                        VisibilityValues.privateVisibility
                    } else if (DescriptorChecks.isAnonymousObject(descriptor)) {
                        VisibilityValues.defaultVisibility
                    } else {
                        VisibilityValues.publicVisibility
                    }
                } else {
                    VisibilityValues.privateVisibility
                }
                constructor.initialize(Collections.emptyList(), visibility)
                constructor.setReturnType(descriptor.v())
                constructor
            }
        }
        4 -> {
            val scope = target as DeclaredFunctionsScope
            val declaredFunctions = scope.declaredFunctions()
            val collected = ArrayList<DeclarationNode>(3)
            // Gathers callable members from each element of containingClass.p().b(), flattening
            // their member scopes into one list.
            val members = scope.containingClass.p().b()
                .flatMap { DescriptorScope.Defaults.contributedDescriptors(it.memberScope(), null, 3) }
                .filterIsInstance<CallableMemberDescriptor>()
            for ((name, group) in members.groupBy { it.getName() }) {
                // Each name group is split by whether its members are instances of descriptors.e;
                // only that group is matched against declared functions of the same name, and the
                // other gets an empty list.
                for ((isFunction, descriptors) in group.groupBy { it is kotlin.reflect.jvm.internal.impl.descriptors.e }) {
                    OverridingUtil.e.h(
                        name,
                        descriptors,
                        if (isFunction) declaredFunctions.filter { it.getName() == name } else emptyList(),
                        scope.containingClass,
                        FunctionCollectingStrategy(collected, scope)
                    )
                }
            }
            // collected is filled only through the FunctionCollectingStrategy passed to h; the
            // result puts declaredFunctions first, then CollectionUtils.compact of collected.
            declaredFunctions + CollectionUtils.compact(collected)
        }
        5 -> kotlin.reflect.jvm.internal.g0.a(target as kotlin.reflect.jvm.internal.g0)
        // Maps each upper bound of the owner's parameter to its resolved type, keeping their
        // order.
        6 -> (target as TypeParameterOwner).parameter.upperBounds().map { it.resolvedType() }
        else -> {
            (target as PendingAction).perform()
            Unit
        }
    }
}
