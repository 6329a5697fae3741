/*
 * Base member scope that builds its member list once, lazily through the storage manager, from the
 * subclass's getConstructors, and answers every query from that single list. Name lookups filter
 * the list by runtime type and exact name. The descriptor query returns the whole list or nothing,
 * depending on the kind filter.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.e
import kotlin.reflect.jvm.internal.impl.descriptors.g
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation

abstract class DescriptorScope(
  storageManager: StorageManager,
    protected val containingClass: ContainingDeclaration?
): MemberScopeBase() {
    /**
     * Computed on first access, so getConstructors is not called while the base constructor runs,
     * before subclass properties are initialised.
     */
    private val allDescriptors: List<e> by storageManager.createLazyValue {
        getConstructors()
    }

    final override fun getContributedVariables(name: ModuleSource,  location: NoLookupLocation): Collection<ClassifierId> {
        return if (allDescriptors.isEmpty()) {
            emptyList()
        } else {
            ListFactory().apply {
                allDescriptors.forEach { descriptor ->
                    if (descriptor is ClassifierId && descriptor.getName() == name) add(descriptor)
                }
            }
        }
    }

    final override fun getContributedFunctions(name: ModuleSource,  location: NoLookupLocation): Collection<g> {
        return if (allDescriptors.isEmpty()) {
            emptyList()
        } else {
            ListFactory().apply {
                allDescriptors.forEach { descriptor ->
                    if (descriptor is g && descriptor.getName() == name) add(descriptor)
                }
            }
        }
    }

    final override fun getContributedDescriptors(
        kindFilter: DescriptorKindFilter,
        nameFilter: (ModuleSource) -> Boolean,
    ): Collection<TypeElement> {
        // The name filter is never consulted: callers get every member whenever member kinds are
        // included.
        return if (!kindFilter.includes(DescriptorKindFilter.memberKinds)) {
            emptyList()
        } else {
            allDescriptors
        }
    }

    abstract fun getConstructors(): List<e>

}
