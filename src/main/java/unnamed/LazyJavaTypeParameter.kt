/*
 * Models a type parameter taken from a reflected Java type variable. It uses the variable's name,
 * invariant variance and the given index. computeSupertypes turns the variable's declared bounds
 * into resolved types. processBounds runs bounds through signature enhancement for
 * type-parameter-bound qualifiers.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType
import kotlin.reflect.jvm.internal.impl.types.TypeUsage
import kotlin.reflect.jvm.internal.impl.types.Variance

class LazyJavaTypeParameter(
    val c: ResolverContext,
    val javaTypeParameter: ReflectTypeVariable,
    index: Int,
    containingDeclaration: Declaration
) : AbstractLazyTypeParameter((c.components as ResolverComponents).storageManager, containingDeclaration, LazyAnnotations(c, javaTypeParameter, false), Names.identifier(javaTypeParameter.typeVariable.name), Variance.INVARIANT, false, index, (c.components as ResolverComponents).supertypeLoopChecker) {
    /**
     * Keeps size and order of the input. Bounds containing a type matched by ExcludedTypePredicate
     * pass through untouched. The rest are enhanced, and the original bound is kept whenever
     * enhance returns null.
     */
    override fun processBounds(bounds: List<KotlinTypeRef>): List<KotlinTypeRef> {
        val typeResolver = (c.components as ResolverComponents).signatureEnhancement
        return bounds.map { bound ->
            if (TypeSearch.contains(bound, ExcludedTypePredicate, null))
                bound
            else
                typeResolver.enhance(EnhancementContext(this, false, c, AnnotationQualifierApplicabilityType.TYPE_PARAMETER_BOUNDS, false), bound, emptyList(), null, false) ?: bound
        }
    }

    override fun computeSupertypes(): List<KotlinTypeRef> {
        val upperBounds = javaTypeParameter.typeVariable.bounds.map(::ReflectBoundType)

        // A sole java.lang.Object bound counts as no explicit bound.
        val bounds = if (upperBounds.singleOrNull()?.type == Any::class.java) emptyList() else upperBounds
        // Both <T> and <T extends Object> reach the empty branch and get one flexible Any..Any?
        // supertype. Any other bound list is resolved bound by bound with COMMON usage.
        return if (bounds.isEmpty()) (listOf(
            SharedComposeUtils.flexibleType(
                (c.components as ResolverComponents).module.builtIns().anyType(),
                (c.components as ResolverComponents).module.builtIns().nullableAnyType()
            )
        )) else bounds.map { (c.typeResolver as TypeResolver).resolve(it, AppUtils.createTypeUsageOptions(TypeUsage.COMMON, false, this, 3)) }
    }
}
