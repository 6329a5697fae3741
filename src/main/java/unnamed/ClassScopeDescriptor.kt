/*
 * Resolves class descriptors by name inside a Java package scope. A lazily computed set of known
 * class names, when it is available, rejects unknown names before the memoized classCache is
 * consulted, and it also answers class-name queries directly. When that set is null, names are
 * gathered from jClass.getClasses instead. Apart from f, e, h and q, which returns
 * moduleDescriptor, the overrides return empty results or do nothing.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.c
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind

class ClassScopeDescriptor(
    eq: ScreenState,
    val jClass: JavaPackageModel,
    val moduleDescriptor: PackageFragmentModel
) : c(eq, null) {

    /**
     * Three resolution outcomes: Found carries a descriptor, while Missing and Ignored carry no
     * data.
     */
    sealed class ResolveResult {
        class Found(val descriptor: ClassDescriptorModel) : ResolveResult()
        object Missing : ResolveResult()
        object Ignored : ResolveResult()
    }


    /**
     * Identity rests on classId alone, so requests for the same name with different javaClass
     * values share one classCache entry.
     */
    class ClassRequestKey(val classId: DescriptorName, val javaClass: JavaClassModel?) {
        override fun hashCode(): Int {
            return classId.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (other is ClassRequestKey) {
                if (classId == other.classId) return true
            }
            return false
        }
    }

    /**
     * A null result means the name set is unknown; findClass then skips its early rejection and h
     * falls back to scanning jClass.
     */
    val classNames: NullableLazy<Set<String>> =
        eq.components.storageManager.lazyNullable(ScopeComputation(2, eq, this))


    val classCache: MemoizedLookup<ClassRequestKey, ClassDescriptorModel?> =
        eq.components.storageManager.memoizedNullable(JavaClassLookup(this, eq))

    fun findClass(name: DescriptorName, jClass: JavaClassModel?): ClassDescriptorModel? {
        SpecialNameConstants.defaultName

        // Empty or special names return null before either cache is evaluated.
        if (name.asString().isEmpty() || name.isSpecial) return null

        val names = classNames.invoke()
        // The name-set rejection applies only when no Java class is given: with names {"Foo"}, a
        // request for "Bar" with a null jClass returns null without touching classCache, while a
        // non-null jClass always goes on to the cache.
        if (jClass == null && names != null && !names.contains(name.asString())) return null

        val key: ClassRequestKey = ClassRequestKey(name, jClass)
        return classCache.invoke(key)
    }

    override fun f(kindFilter: KindFilter, function: (DescriptorName) -> Boolean): Collection<DeclarationModel> {
        if (!kindFilter.acceptsKinds(KindFilter.CLASSIFIER_KINDS or KindFilter.CLASS_KINDS)) return emptyList()
        val result = ArrayList<DeclarationModel>()
        // Only ClassDescriptorModel entries whose names pass function are kept; the cast throws if
        // an element is not a DeclarationModel.
        for (o in d.invoke()) {
            val declaration: DeclarationModel = o as DeclarationModel
            if (declaration !is ClassDescriptorModel) continue
            val name: DescriptorName = declaration.getName()
            if (function.invoke(name)) result.add(declaration)
        }
        return result
    }

    override fun m(set: LinkedHashSet<DeclarationModel>, name: DescriptorName) {
    }

    override fun i(kindFilter: KindFilter, filter: NameFilterCallback?): Set<DescriptorName> {
        return emptySet()
    }


    override fun b(name: DescriptorName, location: NoLookupLocation): Collection<*> {
        return emptyList<Any?>()
    }

    /**
     * Passes a null Java class, so the known-name filter in findClass applies.
     */
    override fun e(name: DescriptorName, location: NoLookupLocation): ClassifierModel? {
        return findClass(name, null)
    }

    fun getEmptyScope(): EmptyScope {
        b.components.moduleData.getContainingModule().settings
        return EmptyScope.INSTANCE
    }


    override fun k(): DeclarationsSource {
        return DeclarationsSource.Empty
    }

    override fun o(kindFilter: KindFilter): Set<DescriptorName> {
        return emptySet()
    }

    override fun q(): DeclarationModel {
        return moduleDescriptor
    }

    override fun h(kindFilter: KindFilter, function: ((DescriptorName) -> Boolean)?): Set<DescriptorName> {
        // When classNames is known, every name is converted with DescriptorName.identifier and
        // function is not applied.
        if (!kindFilter.acceptsKinds(KindFilter.CLASS_KINDS)) return emptySet()
        val set: Set<String>? = classNames.invoke()
        if (set != null) {
            val set1: MutableSet<DescriptorName> = HashSet()
            for (s in set) {
                set1.add(DescriptorName.identifier(s))
            }
            return set1
        }

        // A null filter accepts every Java class; null names are skipped, and the LinkedHashSet
        // keeps the order that getClasses returns.
        val jClassFilter = function ?: NameFilters.acceptAll
        val z = jClass.getClasses(jClassFilter)

        val mutableSet: MutableSet<DescriptorName> = LinkedHashSet()
        val it = z.iterator()
        while (it.hasNext()) {
            val javaClass = it.next() as JavaClassModel
            val kotlinJvmBinaryClass = LightClassOriginKind.values()

            val name = javaClass.getName()
            if (name != null) {
                mutableSet.add(name)
            }
        }
        return mutableSet
    }
}
