/*
 * Produces class descriptors for classes that could not be resolved, through two lookups obtained
 * from the storage manager. resolveClassDescriptor packs a class id and a list of type parameter
 * counts into a ClassRequest and passes it to classRequestCache. NotFoundClassDescriptor describes
 * such a class as a plain final class with generated invariant type parameters, one supertype and
 * empty scopes. Only its name, inner flag and type parameters differ between instances.
 */
package unnamed

import java.util.ArrayList
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

class ClassDescriptorFactory(
    val storageManager: LockBasedStorageManager,
    val moduleDescriptor: ClassifierDescriptor
) {
    /**
     * Both lookups are created once, when the factory is constructed, by calling storageManager.g
     * with a callback that receives this factory.
     */
    val classCache: MemoizedLookup<PathNode, PackageFragment> = storageManager.g(Function1Adapter(3, this))
    val classRequestCache: MemoizedLookup<ClassRequest, ResolvedClass> = storageManager.g(TypeCheckerCallback(1, this))

    /**
     * Equal class ids with equal lists build equal ClassRequest keys, so repeated calls hand the
     * lookup the same key.
     */
    fun resolveClassDescriptor(classId: ClassId, typeParametersList: List<Int>): ResolvedClass {
        val request = ClassRequest(classId, typeParametersList)
        return classRequestCache.invoke(request)
    }

    /**
     * equals and hashCode cover both fields, and the list is compared element by element, so two
     * keys match only while their list contents match.
     */
    data class ClassRequest(val classId: ClassId, val typeParametersCount: List<Int>)

    class NotFoundClassDescriptor(
        manager: LockBasedStorageManager,
        container: ResultCallback3,
        className: ModuleSource,
        isInner: Boolean,
        typeParameterCount: Int
    ) : AbstractClassDescriptor(manager, container, className, SourceElement.NO_SOURCE) {
        val inner: Boolean = isInner
        val typeParameters: ArrayList<TypeArgument>
        val typeConstructor: SimpleClassTypeConstructor

        init {
            // One parameter per index, named T0, T1 and so on: a count of 2 yields T0 and T1, and
            // a count of 0 leaves the list empty.
            val range = 0 until typeParameterCount
            typeParameters = range.map { index ->
                TypeParameterImpl.createWithDefaultBound(
                    this,
                    Variance.INVARIANT,
                    ModuleSource.identifier("T$index"),
                    index,
                    manager
                )
            } as ArrayList<TypeArgument>
            // Computed only after typeParameters is filled, since the descriptor passed here
            // returns that field from declaredTypeParameters().
            val constructorTypeParameters = TypeParameterUtils.computeConstructorTypeParameters(this)
            val module = DescriptorModules.moduleOf(this)
            // The only supertype is the anyType() of the module that contains this descriptor.
            val supertypes = SetUtils.singletonSet(module.getContainingModule().anyType())
            // Assigned last so it can combine the computed constructor parameters and supertypes;
            // currentTypeConstructor() returns this instance.
            typeConstructor = SimpleClassTypeConstructor(this, constructorTypeParameters, supertypes, manager)
        }

        /**
         * The overrides below describe a bare class: no primary constructor, constructors,
         * companion or value representation, empty member and static scopes, no annotations,
         * default visibility, FINAL modality and CLASS kind.
         */
        override fun primaryConstructor(): kotlin.reflect.jvm.internal.impl.descriptors.b? {
            return null
        }

        override fun isExpectClass(): Boolean {
            return false
        }

        override fun valueClassRepresentation(): ValueRepresentation<AbstractSimpleType>? {
            return null
        }

        override fun isActualClass(): Boolean {
            return false
        }

        override fun memberScope(kotlinTypeRefiner: kotlin.reflect.jvm.internal.impl.types.checker.c): MemberScope {
            return MemberScope.Empty
        }

        override fun isCompanion(): Boolean {
            return false
        }

        override fun getAnnotations(): AnnotationList {
            return AnnotationList.EMPTY
        }

        override fun getVisibility(): StringableDescriptor {
            return TypeFactory.defaultVisibility
        }

        override fun isDataClass(): Boolean {
            return false
        }

        override fun isExternal(): Boolean {
            return false
        }

        override fun isInline(): Boolean {
            return false
        }

        override fun kind(): ClassKind {
            return ClassKind.CLASS
        }

        override fun isFunInterface(): Boolean {
            return false
        }

        override fun staticScope(): MemberScope {
            return MemberScope.Empty
        }

        override fun currentTypeConstructor(): TypeConstructor {
            return typeConstructor
        }

        override fun companionObject(): ResolvedClass? {
            return null
        }

        override fun constructors(): Collection<kotlin.reflect.jvm.internal.impl.descriptors.b> {
            return emptySet()
        }

        override fun isInner(): Boolean {
            return inner
        }

        /**
         * A class named Foo prints as "class Foo (not found)".
         */
        override fun toString(): String {
            return "class $name (not found)"
        }

        override fun declaredTypeParameters(): List<TypeArgument> {
            return typeParameters
        }

        override fun modality(): Modality {
            return Modality.FINAL
        }

        override fun isValueClass(): Boolean {
            return false
        }
    }
}
