/*
 * Builds constructor descriptors for a Java class scope, or the synthetic names for its owner, as
 * a lazy callable whose secondary-constructor argument order picks the branch. In the constructor
 * branch, each declared constructor gets its own type-parameter resolver and context. An extra
 * component-based constructor may then be appended, and the list is handed to the synthetic-member
 * generator. An annotation constructor is synthesized if the list is still empty, and the result
 * passes through signature enhancement. The outer context drives synthetic members and
 * enhancement, while the scope's own context resolves types and annotations.
 */
package unnamed

import java.lang.reflect.Modifier
import java.util.Collections
import kotlin.reflect.jvm.internal.impl.types.TypeUsage
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeResolver
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl

/**
 * Mode 0 resolves the constructors of the scope's class; mode 1 returns the names generated for
 * the class by the synthetic member provider.
 */
class ConstructorParameterResolver private constructor(
    val mode: Int,
    val context: ResolverContext,
    val memberScope: kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a,
) : () -> Any? {

    /**
     * Putting the context first selects mode 1, the synthetic-names branch, so swapping the two
     * arguments in a call silently switches branches.
     */
    constructor(
        context: ResolverContext,
        memberScope: kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a
    ) : this(1, context, memberScope)

    /**
     * Putting the scope first selects mode 0, the constructor-resolution branch.
     */
    constructor(
        memberScope: kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a,
        context: ResolverContext
    ) : this(0, context, memberScope)

    /**
     * Any mode other than 0 takes the synthetic-names branch. The result is null rather than a
     * list if some constructor has fewer parameter annotations than parameter types.
     */
    override fun invoke(): Any? {
        val context = this.context
        return when (mode) {
            0 -> {
                val emptyAnnotations = DefaultAnnotations.EMPTY
                val scope = memberScope
                val javaClass = scope.o
                val scopeContext = scope.b_3
                val owner = scope.n
                val elements = javaClass.b()
                val constructors = ArrayList<JavaConstructorDescriptor>(elements.size)
                for (element in elements) {
                    val annotations = resolveAnnotations(scopeContext, element)
                    val components = scopeContext.components as ResolverComponents
                    val descriptor = JavaConstructorDescriptor.create(
                        owner, annotations, false, SourceElementFactory.source(element)
                    )
                    // The offset is the owner's declared type-parameter count, so for a class with
                    // two type parameters the constructor's own ones start at position 2, matching
                    // the combined list built below.
                    val typeParameterOffset = owner.declaredTypeParameters().size
                    val qualifierDefaults = scopeContext.qualifierDefaults as QualifierDefaults
                    val typeParameterResolver =
                        LazyTypeParameterResolver(scopeContext, descriptor, element, typeParameterOffset)
                    // Each constructor gets a fresh context so its type parameters resolve through
                    // its own resolver, while components and qualifier defaults are shared with
                    // the scope.
                    val constructorContext = ResolverContext(components, typeParameterResolver, qualifierDefaults)
                    val constructor = element.constructor
                    var parameterTypes = constructor.genericParameterTypes
                    val valueParameters = if (parameterTypes.isEmpty()) {
                        emptyList()
                    } else {
                        val declaringClass = constructor.declaringClass
                        // Constructors of inner classes take the outer instance as a hidden first parameter.
                        if (declaringClass.declaringClass != null && !Modifier.isStatic(declaringClass.modifiers)) {
                            // Example: types [Outer, String] become [String].
                            parameterTypes = parameterTypes.copyOfRange(1, parameterTypes.size)
                        }
                        var parameterAnnotations = constructor.parameterAnnotations
                        // Fewer annotation arrays than types cannot be aligned, so this reports an
                        // illegal signature and abandons the whole result with null.
                        if (parameterAnnotations.size < parameterTypes.size) {
                            throwIllegalState(constructor, "Illegal generic signature: ")
                            return null
                        }
                        // Extra leading annotation arrays are dropped so the last ones line up
                        // with the types: 3 arrays for 2 types keeps arrays 1 and 2.
                        if (parameterAnnotations.size > parameterTypes.size) {
                            parameterAnnotations = parameterAnnotations.copyOfRange(
                                parameterAnnotations.size - parameterTypes.size,
                                parameterAnnotations.size
                            )
                        }
                        element.valueParameters(parameterTypes, parameterAnnotations, constructor.isVarArgs)
                    }
                    // Resolution yields both the parameter descriptors and whether their names had
                    // to be synthesized, which is recorded on the descriptor below.
                    val resolvedParameters = resolveValueParameters(constructorContext, descriptor, valueParameters)
                    val ownerTypeParameters = owner.declaredTypeParameters()
                    // The !! turns an unresolvable constructor type parameter into a
                    // NullPointerException.
                    val constructorTypeParameters = element.typeParameters.map { typeParameter ->
                        (constructorContext.typeParameterResolver as TypeParameterResolver)
                            .resolveTypeParameter(typeParameter)!!
                    }
                    // Owner type parameters come first, in line with the offset given to the
                    // resolver above.
                    val typeParameters = ownerTypeParameters + constructorTypeParameters
                    @Suppress("UNCHECKED_CAST")
                    descriptor.initializeWithTypeParameters(
                        resolvedParameters.parameters as List<ValueParameterDescriptorImpl>,
                        toDescriptorVisibility(element.visibility()),
                        typeParameters
                    )
                    // Declared constructors are marked as having unstable parameter names, unlike
                    // the annotation constructor further down.
                    descriptor.setHasStableParameterNames(false)
                    descriptor.setHasSynthesizedParameterNames(resolvedParameters.hasSynthesizedNames)
                    descriptor.setReturnType(owner.defaultType())
                    constructors.add(descriptor)
                }

                val jvmClass = javaClass.a_2
                // When this check holds, one more constructor is synthesized with one parameter
                // per component element, indexed from 0 in element order.
                if (javaClass.j()) {
                    val descriptor = JavaConstructorDescriptor.create(
                        owner, emptyAnnotations, true, SourceElementFactory.source(javaClass)
                    )
                    val componentElements = javaClass.h()
                    val parameters = ArrayList<ValueParameterDescriptorImpl>(componentElements.size)
                    val attributes = toTypeAttributes(TypeUsage.COMMON, false)
                    var index = 0
                    for (component in componentElements) {
                        val type = (scopeContext.typeResolver as JavaTypeResolver)
                            .resolveType(component.type(), attributes)
                        val name = component.name()
                        val source = SourceElementFactory.source(component)
                        parameters.add(
                            ValueParameterDescriptorImpl(
                                descriptor, null, index, emptyAnnotations, name, type,
                                false, false, false, null, source
                            )
                        )
                        index++
                    }
                    // Parameter names come straight from the components, so none are synthesized.
                    descriptor.setHasSynthesizedParameterNames(false)
                    // Package visibility is widened to protected-and-package; any other owner
                    // visibility is used unchanged.
                    var visibility = owner.visibility
                    if (visibility == JavaVisibilities.PACKAGE) {
                        visibility = JavaVisibilities.PROTECTED_AND_PACKAGE
                    }
                    descriptor.initialize(parameters, visibility)
                    descriptor.setHasStableParameterNames(false)
                    descriptor.setReturnType(owner.defaultType())
                    // Because comparison is by jvmSignature, a resolved constructor with matching
                    // parameter types takes precedence over this synthesized one.
                    val signature = jvmSignature(descriptor, 2)
                    // Only add it when no resolved constructor has the same signature.
                    if (constructors.none { jvmSignature(it, 2) == signature }) {
                        constructors.add(descriptor)
                    }
                }

                ((context.components as ResolverComponents).syntheticMembers as SyntheticMembersImpl)
                    .generateConstructors(owner, constructors, context)
                // The emptiness check below runs only after the list has been handed to the
                // synthetic-member generator.
                val signatureEnhancement = (context.components as ResolverComponents).signatureEnhancement
                // The annotation fallback applies only when the list is empty at this point; a
                // non-annotation class then yields an empty list.
                val result = if (constructors.isEmpty()) {
                    val isAnnotation = jvmClass.isAnnotation
                    val annotationConstructor = if (!isAnnotation) {
                        null
                    } else {
                        val typeResolver = scopeContext.typeResolver as JavaTypeResolver
                        val descriptor = JavaConstructorDescriptor.create(
                            owner, emptyAnnotations, true, SourceElementFactory.source(javaClass)
                        )
                        val parameters = if (isAnnotation) {
                            val methods = javaClass.f()
                            val annotationParameters = ArrayList<ValueParameterDescriptorImpl>(methods.size)
                            val attributes = toTypeAttributes(TypeUsage.COMMON, true)
                            // Only the first method named by AnnotationNames.VALUE is used, and
                            // the partition keeps the remaining methods in their original order
                            // for the later indexes.
                            val (valueMethods, otherMethods) = methods.partition { it.name() == AnnotationNames.VALUE }
                            val valueMethod = valueMethods.firstOrNull()
                            if (valueMethod != null) {
                                val returnType = valueMethod.returnType()
                                // An array-typed value becomes a vararg parameter: the array type
                                // is resolved with the extra true flag and its component type is
                                // passed as the vararg element type, so an array of String gives a
                                // String vararg element.
                                val (parameterType, varargElementType) = if (returnType is JavaArrayTypeElement) {
                                    typeResolver.resolveArrayType(returnType, attributes, true) to
                                        typeResolver.resolveType(returnType.componentType, attributes)
                                } else {
                                    typeResolver.resolveType(returnType, attributes) to null
                                }
                                memberScope.v(
                                    annotationParameters, descriptor, 0, valueMethod,
                                    parameterType, varargElementType
                                )
                            }
                            // The "value" parameter, if any, comes first.
                            val offset = if (valueMethod != null) 1 else 0
                            // Example: value() plus name() and count() get indexes 0, 1 and 2;
                            // without value(), name() and count() get 0 and 1.
                            var methodIndex = 0
                            for (method in otherMethods) {
                                memberScope.v(
                                    annotationParameters, descriptor, methodIndex + offset, method,
                                    typeResolver.resolveType(method.returnType(), attributes), null
                                )
                                methodIndex++
                            }
                            annotationParameters
                        } else {
                            Collections.emptyList()
                        }
                        descriptor.setHasSynthesizedParameterNames(false)
                        // The same visibility widening is applied as for the component
                        // constructor.
                        var visibility = owner.visibility
                        if (visibility == JavaVisibilities.PACKAGE) {
                            visibility = JavaVisibilities.PROTECTED_AND_PACKAGE
                        }
                        descriptor.initialize(parameters, visibility)
                        // Unlike the constructors above, this one marks its parameter names as
                        // stable.
                        descriptor.setHasStableParameterNames(true)
                        descriptor.setReturnType(owner.defaultType())
                        descriptor
                    }
                    // Gives a one-element list for an annotation class and an empty list
                    // otherwise.
                    listOfNotNull(annotationConstructor)
                } else {
                    constructors
                }
                // Whichever list was chosen goes through signature enhancement with the outer
                // context before being returned.
                signatureEnhancement.enhanceSignatures(context, result).r0()
            }
            else -> {
                // Asks the synthetic-member generator for the names it produces for the owner,
                // using the outer context rather than the scope's.
                val syntheticMembers = (context.components as ResolverComponents).syntheticMembers
                val owner = memberScope.n
                (syntheticMembers as SyntheticMembersImpl).generatedNames(owner, context).u0()
            }
        }
    }
}
