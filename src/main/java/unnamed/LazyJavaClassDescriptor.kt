/*
 * Describes a Java class as a Kotlin class descriptor. Kind, modality, visibility and inner status
 * are read from jClass once, at construction. Type parameters are deferred to storage-manager lazy
 * values, and member scopes come from a holder that keys them by refiner. A child context created
 * for this class is shared by the scopes, the annotations and the inner JavaClassTypeConstructor.
 * That constructor computes supertypes on request: it resolves and enhances each declared Java
 * supertype, then adds an optional substituted type from supertypeDescriptor and an optional
 * built-in type named by an implements annotation or a supertype mapping, and reports supertypes
 * whose classes are missing.
 */
package unnamed

import java.util.ArrayList
import kotlin.collections.CollectionsKt
import kotlin.ranges.IntRange
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.TypeUsage
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement

class LazyJavaClassDescriptor(
    @JvmField val outerContext: ScreenState,
    containingDeclaration: TypeElement,
    @JvmField val jClass: ReflectClassInfo,
    @JvmField val supertypeDescriptor: ClassDescriptor?
) : AbstractClassDescriptor(
    outerContext.components.storageManager,
    containingDeclaration,
    jClass.name,
    outerContext.components.sourceFactory.source(jClass)
), SignalListener {
    @JvmField
    val context: ScreenState = ContextFactory.child(outerContext, this, jClass, 4)
    @JvmField
    val deferredValue = kotlin.b.b(LazyDescriptorLambda(3, this))
    @JvmField
    val classKind = when {
        jClass.isAnnotation -> ClassKind.ANNOTATION_CLASS
        jClass.isInterface -> ClassKind.INTERFACE
        jClass.isEnum -> ClassKind.ENUM_CLASS
        else -> ClassKind.CLASS
    }
    @JvmField
    val classModality = when {
        jClass.isAnnotation || jClass.isEnum -> Modality.FINAL
        jClass.isSealed -> Modality.SEALED
        jClass.isAbstract || jClass.isInterface -> Modality.ABSTRACT
        jClass.isFinal -> Modality.FINAL
        else -> Modality.OPEN
    }
    @JvmField
    val javaVisibility = jClass.visibility
    @JvmField
    val isInnerClass = jClass.outerClass != null && !jClass.isStatic
    @JvmField
    val typeConstructorImpl = JavaClassTypeConstructor()
    @JvmField
    val unsubstitutedScope = kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a(
        context, this, jClass, supertypeDescriptor != null, null
    )
    @JvmField
    val scopeHolder = ScopeHolder<kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a>(
        this,
        context.components.storageManager,
        ScopeFactoryLambda(5, this),
        context.components.typeRefinerProvider.refiner()
    )
    @JvmField
    val innerClassesScope = ClassesOnlyScope(unsubstitutedScope)
    @JvmField
    val staticScopeImpl = StaticMemberScope(context, jClass, this)
    @JvmField
    val annotationList = LazyAnnotations.resolve(context, jClass)
    @JvmField
    val declaredParameters = context.components.storageManager.createLazyValue(TypeParametersLambda(1, this))

    /**
     * This Java-based descriptor reports no companion object, is not a companion and is not a fun
     * interface.
     */
    override val companionObject: ClassDescriptor?
        get() {
            return null
        }
    override val isCompanionObject: Boolean
        get() {
            return false
        }
    override val isFun: Boolean
        get() {
            return false
        }
    override val unsubstitutedMemberScope: MemberScope
        get() {
            return innerClassesScope
        }

    override fun getPrimaryConstructor(): kotlin.reflect.jvm.internal.impl.descriptors.b? = null

    override fun getInlineClassRepresentation(): InlineRepresentation<SimpleType>? = null

    /**
     * The scope from the superclass is cast to the Java lazy scope type, so any other scope type
     * fails here with a ClassCastException.
     */
    override fun getUnsubstitutedScope(): MemberScope =
        super.getUnsubstitutedScope() as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a

    fun getLazyJavaScope(): kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a =
        super.getUnsubstitutedScope() as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a

    override fun getAnnotations(): AnnotationList = annotationList

    override val visibility: Visibility
        get() {
            val current = javaVisibility
            // A LOCAL visibility with no outer class maps to INTERNAL_VIS; every other case is
            // converted through ResolvedTypeUtils.
            return if (current == Visibilities.LOCAL && jClass.outerClass == null)
                JavaVisibilities.INTERNAL_VIS
            else
                ResolvedTypeUtils.getOrCreateType(current)
        }

    override val isInline: Boolean
        get() {
            return false
        }
    override val kind: ClassKind
        get() {
            return classKind
        }
    override val modality: Modality
        get() {
            return classModality
        }
    override val staticScope: MemberScope
        get() {
            return staticScopeImpl
        }
    override val typeConstructor: TypeConstructor
        get() {
            return typeConstructorImpl
        }

    @Suppress("UNCHECKED_CAST")
    override fun getConstructors(): Collection<kotlin.reflect.jvm.internal.impl.descriptors.b> =
        unsubstitutedScope.q.invoke() as List<kotlin.reflect.jvm.internal.impl.descriptors.b>

    override fun getMemberScope(refiner: kotlin.reflect.jvm.internal.impl.types.checker.c): MemberScope =
        scopeHolder.getScope(refiner) as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a

    /**
     * The parameters are computed at most once by the lazy value and reused afterwards.
     */
    override fun getTypeParameters(): List<TypeParameterDescriptor> = declaredParameters.invoke()

    override fun toString(): String = "Lazy Java class ${DescriptorNames.fqName(this)}"

    override fun isInner(): Boolean = isInnerClass

    /**
     * Type constructor for this class; it shares the outer descriptor's context and storage
     * manager.
     */
    inner class JavaClassTypeConstructor : TypeConstructorBase(context.components.storageManager) {
        @JvmField
        val parametersValue = context.components.storageManager.createLazyValue(
            ConstructorParametersLambda(2, this@LazyJavaClassDescriptor)
        )

        override fun isDenotable(): Boolean = true
        override fun getDeclarationDescriptor(): ClassifierDescriptor = this@LazyJavaClassDescriptor

        override fun toString(): String = this@LazyJavaClassDescriptor.name.asString()

        override fun getSupertypes(): Collection<KotlinType> {
            val descriptor = this@LazyJavaClassDescriptor
            val ctx = descriptor.context
            val collection = descriptor.jClass.supertypes
            val list = ArrayList<KotlinType>(collection.size)
            val incomplete = ArrayList<JavaSupertypeRef>(0)
            // The implements annotation, if present, can name a built-in supertype to add.
            val annotation = descriptor.annotationList.findAnnotation(JvmAnnotationNames.IMPLEMENTS_ANNOTATION)
            var substitutedType: KotlinType? = null
            // Name given as the annotation's string argument, kept only if it is a valid qualified name
            var implementedName: PathNode?
            if (annotation != null) {
                val argument = CollectionsKt.g0(annotation.getArguments().values)
                // Only a string constant argument is used; any other kind of argument leaves
                // implementedName null.
                val constant: ConstantValue? = if (argument is StringConstant) argument else null
                if (constant != null) {
                    val value = constant.value as String?
                    implementedName = if (value != null && kotlin.reflect.jvm.internal.impl.name.a.a(value)) {
                        PathNode(value)
                    } else {
                        null
                    }
                } else {
                    implementedName = null
                }
            } else {
                implementedName = null
            }
            // An annotated name is kept only when it is not the root and lies under the built-ins
            // package; otherwise it is dropped, and the mapping lookup below takes over.
            if (implementedName != null) {
                val path = implementedName.path
                if (!path.isRoot()) {
                    if (!path.startsWith(BuiltInNames.BUILT_INS_PACKAGE)) {
                        implementedName = null
                    }
                } else {
                    implementedName = null
                }
            }
            // Without an annotated name, fall back to the mapped supertype of this class
            val targetName = implementedName ?: SupertypeMappings.mapping[DescriptorUtilsKt.g(descriptor)]
            val implementedType: KotlinType?
            if (targetName == null) {
                implementedType = null
            } else {
                val path = targetName.path
                val module = ctx.components.module
                val location = NoLookupLocation.FROM_JAVA_LOADER
                path.isRoot()
                // The target is found by short name in its parent package's scope; a classifier
                // that is not a class yields null.
                val packageScope = module.getPackageView(targetName.parent()).getPackageScope()
                val shortName = path.shortName()
                val classifier = (packageScope as AbstractScope).findClassifier(shortName, location)
                val targetClass: ClassDescriptor? = if (classifier is ClassDescriptor) classifier else null
                if (targetClass != null) {
                    val targetParameterCount = targetClass.typeConstructor.getParameters().size
                    val parameters = descriptor.typeConstructorImpl.getParameters()
                    val parameterCount = parameters.size
                    // When the counts match, the own parameters are passed in order as invariant
                    // arguments; for example, two parameters A and B give Target<A, B>.
                    if (parameterCount == targetParameterCount) {
                        val arguments = ArrayList<TypeProjection>(CollectionSizes.sizeOrDefault(parameters, 10))
                        for (parameter in parameters) {
                            arguments.add(TypeProjection(parameter.getDefaultType(), Variance.INVARIANT))
                        }
                        implementedType = TypeFactory.simpleType(TypeAttributes.EMPTY, targetClass, arguments)
                    } else if (parameterCount != 1 || targetParameterCount <= 1 || implementedName != null) {
                        implementedType = null
                    } else {
                        // A single own parameter is repeated for every parameter of the target class
                        val projection = TypeProjection(
                            CollectionsKt.f0(parameters).getDefaultType(),
                            Variance.INVARIANT
                        )
                        // With own parameter T and a target of three parameters, the range 1..3
                        // gives Target<T, T, T>.
                        val range = IntRange(1, targetParameterCount)
                        val arguments = ArrayList<TypeProjection>(CollectionSizes.sizeOrDefault(range, 10))
                        for (i in range) {
                            arguments.add(projection)
                        }
                        implementedType = TypeFactory.simpleType(TypeAttributes.EMPTY, targetClass, arguments)
                    }
                } else {
                    implementedType = null
                }
            }
            for (supertype in collection) {
                // Each declared supertype is resolved in SUPERTYPE usage, then enhanced; when
                // enhancement returns null, the resolved type is kept.
                val resolvedType = ctx.resolver.resolve(
                    supertype,
                    JavaTypeAttributes.of(TypeUsage.SUPERTYPE, false, null, 7)
                )
                val enhancer = ctx.components.typeEnhancer
                val applicability = AnnotationQualifierApplicabilityType.TYPE_USE
                var enhancedType = enhancer.enhance(
                    QualifierContext(null, false, ctx, applicability, true),
                    resolvedType,
                    emptyList(),
                    null,
                    false
                )
                if (enhancedType == null) {
                    enhancedType = resolvedType
                }
                // A supertype whose class is missing is recorded for the report below; whether it
                // is also listed still depends on the next check.
                if (enhancedType.getConstructor().getDeclarationDescriptor() is MissingClasses.MissingClass) {
                    incomplete.add(supertype)
                }
                // A declared supertype with the same constructor as implementedType is skipped,
                // because implementedType is appended later and would otherwise appear twice.
                // Error types are dropped too.
                if (enhancedType.getConstructor() == implementedType?.getConstructor() || ErrorTypes.isError(enhancedType)) {
                    continue
                }
                list.add(enhancedType)
            }
            // A supertype from supertypeDescriptor is added after the declared ones, using its
            // default type substituted through a map built from it and this descriptor.
            val additional = descriptor.supertypeDescriptor
            if (additional != null) {
                substitutedType = TypeSubstitutor.e(SubstitutionMaps.create(additional, descriptor))
                    .j(additional.getDefaultType(), Variance.INVARIANT)
            }
            if (substitutedType != null) {
                list.add(substitutedType)
            }
            // The final order is the declared supertypes, then the substituted one, then the
            // implemented built-in type.
            if (implementedType != null) {
                list.add(implementedType)
            }
            // All missing supertypes are reported together, by their presentable text, against
            // this descriptor.
            if (!incomplete.isEmpty()) {
                val reporter = ctx.components.errorReporter
                val names = ArrayList<String>(CollectionSizes.sizeOrDefault(incomplete, 10))
                for (element in incomplete) {
                    names.add(element.getPresentableText())
                }
                reporter.reportIncompleteHierarchy(descriptor, names)
            }
            if (!list.isEmpty()) {
                return CollectionsKt.r0(list)
            }
            // When no supertype survives, the result is built from the module's built-in Any type;
            // for example, a Java interface with no supertypes and no mapping gets Any.
            return kotlin.collections.a.b(ctx.components.module.getBuiltIns().getAnyType())
        }

        override fun getSource(): SourceElement = context.components.source

        override fun getClassDescriptor(): ClassDescriptor {
            return this@LazyJavaClassDescriptor
        }

        override fun getParameters(): List<TypeParameterDescriptor> = parametersValue.invoke()
    }

    /**
     * Data, expect, value and actual are all reported false for these Java classes.
     */
    override val isData: Boolean
        get() {
            return false
        }
    override val isExpect: Boolean
        get() {
            return false
        }
    override val isValue: Boolean
        get() {
            return false
        }
    override val isActual: Boolean
        get() {
            return false
        }

    companion object {
        /**
         * The seven method names that java.lang.Object declares.
         */
        @JvmField
        val OBJECT_METHOD_NAMES: Set<String> = ArraySets.setOf(
            arrayOf("equals", "hashCode", "getClass", "wait", "notify", "notifyAll", "toString")
        )
    }
}
