/*
 * Runs one of four deferred lookups chosen by kind on the fixed target. Kind 0 resolves a property
 * descriptor inside a container from a name and a JVM signature. Kind 1 resolves the Java type
 * parameters of a lazy Java class. Kind 2 returns the target's o result under the all-kinds
 * filter. Any other kind builds a composite package provider from a module's dependencies. The
 * target must have the type its kind expects, or the cast at the start of the branch throws
 * ClassCastException. Each call recomputes its result, since nothing is cached here.
 */
package unnamed

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError

class DeferredResolver(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val property = target as kotlin.reflect.jvm.internal.h
                val container = property.v
                val name = property.w
                val signature = property.x
                // A signature that matches the pattern entirely is handled by number: its first
                // captured group is parsed with toInt and looked up through container.L, and a
                // null result throws. Any other signature is resolved by name.
                val match = kotlin.reflect.jvm.internal.z.a_4.matchEntire(signature)
                val descriptor: PropertyDescriptorModel
                if (match != null) {
                    val number = match.groupValues()[1]
                    descriptor = container.L(number.toInt())
                        ?: throw KotlinReflectionInternalError("Local property #$number not found in ${container.p()}", 0)
                } else {
                    // The candidates are all members under the identifier name whose m0.b(...).a()
                    // value equals the signature exactly; if none are left, the property cannot be
                    // resolved.
                    val properties = container.O(Names.identifier(name)).filter {
                        kotlin.reflect.jvm.internal.m0.b(it).a() == signature
                    }
                    if (properties.isEmpty()) {
                        throw KotlinReflectionInternalError(
                            "Property '$name' (JVM signature: $signature) not resolved in $container", 0
                        )
                    }
                    if (properties.size != 1) {
                        // Among several candidates only the most visible group may decide
                        val mostVisible = properties
                            .groupBy { it.visibility }
                            .toSortedMap(VisibilityComparator(1))
                            .values
                            .last()
                        // Example: five candidates split by visibility into groups of three and
                        // two. Whichever group sorts last under VisibilityComparator(1) must hold
                        // exactly one property. Otherwise the error lists every member with that
                        // name, rendered one per line, or says no members were found.
                        if (mostVisible.size != 1) {
                            val allMembers = container.O(Names.identifier(name))
                                .joinToString("\n", transform = PropertyRenderers.render)
                            throw KotlinReflectionInternalError(
                                "Property '$name' (JVM signature: $signature) not resolved in $container:" +
                                    (if (allMembers.isEmpty()) " no members found" else "\n" + allMembers),
                                0
                            )
                        }
                        descriptor = mostVisible.first()
                    } else {
                        descriptor = properties.single()
                    }
                }
                descriptor
            }

            1 -> {
                val descriptor = target as LazyJavaClass
                val jClass = descriptor.jClass
                // Each declared type parameter of jClass maps to its resolved counterpart in
                // declaration order; a null from the resolver throws AssertionError rather than
                // leaving a gap in the list.
                jClass.typeParameters.map { parameter ->
                    descriptor.context.typeParameterResolver.resolveTypeParameter(parameter)
                        ?: throw AssertionError(
                            "Parameter $parameter surely belongs to class $jClass, so it must be resolved"
                        )
                }
            }

            2 -> (target as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.b).o(DescriptorKindFilters.all)

            else -> {
                val module = target as ModuleDescriptorModel
                val dependencies = module.dependencies
                val provider: CompositePackageProvider?
                if (dependencies != null) {
                    @Suppress("UNCHECKED_CAST")
                    val allDependencies = dependencies.allDependencies as List<ModuleDescriptorModel>
                    module.assertValid()
                    allDependencies.contains(module)
                    // Every entry in allDependencies must carry a package fragment provider, or !!
                    // throws NullPointerException; the composite keeps the providers in the order
                    // of allDependencies.
                    val providers = allDependencies.map { it.packageFragmentProvider!! }
                    provider = CompositePackageProvider(providers, "CompositeProvider@ModuleDescriptor for ${module.name}")
                } else {
                    IllegalStates.raise(
                        module.name.value,
                        " were not set before querying module content",
                        "Dependencies of module "
                    )
                    provider = null
                }
                provider
            }
        }
    }
}
