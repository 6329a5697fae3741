/*
 * Splits a Kotlin type that may contain captured types into a lower and an upper bound, returned
 * as a TypePair whose première is the lower and seconde the upper. approximateCapturedTypes takes
 * one of three paths. For flexible types it approximates both ends. For a captured type it reads
 * the projection. For a generic type it approximates each argument recursively.
 * replaceTypeArguments then turns each argument's bound pair back into a projection and
 * substitutes the projections into the type. Types without arguments, or whose argument count
 * differs from the constructor's parameter count, come back unchanged on both sides.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeUtils

object CapturedTypeApproximator {
    fun approximateCapturedTypes(type: KotlinType): TypePair<KotlinType>? {
        // Each end of a flexible type is approximated on its own. The new lower bound joins the
        // lower results of both ends, the upper bound joins their upper results, and both keep the
        // original type's enhancement.
        if (type.unwrap() is FlexibleTypeBase) {
            val lowerPair = approximateCapturedTypes(lowerIfFlexible(type))!!
            val upperPair = approximateCapturedTypes(upperIfFlexible(type))!!
            val lowerBound = inheritEnhancement(
                KotlinTypeFactory.flexibleType(lowerIfFlexible(lowerPair.première), upperIfFlexible(upperPair.première)),
                type
            )
            val upperBound = inheritEnhancement(
                KotlinTypeFactory.flexibleType(lowerIfFlexible(lowerPair.seconde), upperIfFlexible(upperPair.seconde)),
                type
            )
            return TypePair(lowerBound, upperBound)
        }
        val typeConstructor = type.constructor
        if (type.constructor is CapturedTypeConstructor) {
            val projection = (typeConstructor as CapturedTypeConstructor).projection
            val projectionType = projection.type
            // The captured type's own nullable mark is carried onto the projected type, so a
            // nullable capture of `in String` yields (String?, Any?).
            val nullableProjectionType = TypeUtils.makeNullableIfNeeded(projectionType, type.isMarkedNullable)
            return when (projection.variance.ordinal) {
                Variance.IN_VARIANCE.ordinal -> {
                    val nullableAny = builtIns(type).nullableAnyType()
                    TypePair(nullableProjectionType, nullableAny)
                }

                // An out capture is bounded by Nothing below, made nullable when the capture is,
                // and by the projection above: a nullable capture of `out Number` yields
                // (Nothing?, Number?).
                Variance.OUT_VARIANCE.ordinal -> {
                    val nothing = TypeUtils.makeNullableIfNeeded(builtIns(type).nothingType(), type.isMarkedNullable)
                    TypePair(nothing, nullableProjectionType)
                }

                else -> {
                    // Any other variance reaches the assertion; if that call returns, the result
                    // is null.
                    AdapterHelper.throwAssertion(
                        projection,
                        "Only nontrivial projections should have been captured, not: "
                    )

                    null
                }
            }
        }

        // Arguments are approximated only when there is at least one and they line up one to one
        // with the constructor's parameters.
        return if (type.arguments.isNotEmpty() && type.arguments.size == typeConstructor.parameters.size) {
            // list gathers the arguments for the lower approximation, list2 those for the upper
            // one.
            val list: ArrayList<CapturedTypeArgument> = ArrayList()
            val list2: ArrayList<CapturedTypeArgument> = ArrayList()
            for (pair in type.arguments.zip(typeConstructor.parameters)) {
                val argument = pair.first
                val parameter = pair.second
                val variance: Variance = parameter.variance
                // A star projection counts as out; otherwise the variance comes from
                // TypeSubstitutor.b given the parameter's and the argument's variance.
                val requiredVariance = if (!argument.isStarProjection()) {
                    TypeSubstitutor.b(variance, argument.variance)
                } else {
                    Variance.OUT_VARIANCE
                }
                // Ordinals 0, 1 and 2 are handled as invariant, in and out. Invariant keeps the
                // argument type on both sides, in pairs it with Any? above, and out puts Nothing
                // below it, with both taken from the parameter's module built-ins.
                val capturedArgument = when (requiredVariance.ordinal) {
                    0 -> {
                        val lowerType = argument.type
                        val upperType = argument.type
                        CapturedTypeArgument(parameter, lowerType, upperType)
                    }
                    1 -> {
                        val lowerType = argument.type
                        val nullableAny = DescriptorUtils.module(parameter).builtIns().nullableAnyType()
                        CapturedTypeArgument(parameter, lowerType, nullableAny)
                    }
                    2 -> {
                        val nothing = DescriptorUtils.module(parameter).builtIns().nothingType()
                        val upperType = argument.type
                        CapturedTypeArgument(parameter, nothing, upperType)
                    }
                    else -> {
                        ComposeUtils3.throwNoWhenBranch()
                        return null
                    }
                }
                val lowerArgument: CapturedTypeArgument
                // Star projections put the same bounds into both lists, without recursion.
                if (argument.isStarProjection()) {
                    list.add(capturedArgument)
                    list2.add(capturedArgument)
                } else {
                    // Both bounds are approximated again, so captured types nested deeper inside
                    // arguments are reached too.
                    val lowerPair = approximateCapturedTypes(capturedArgument.lowerType)!!
                    val lowerOfLower = lowerPair.première
                    val upperOfLower = lowerPair.seconde
                    val upperPair = approximateCapturedTypes(capturedArgument.upperType)!!
                    val lowerOfUpper = upperPair.première
                    val upperOfUpper = upperPair.seconde
                    val typeParameter = capturedArgument.typeArgument
                    // The lower-side argument takes the narrowest range (upper of the lower bound,
                    // lower of the upper bound), the upper-side argument the widest (lower of the
                    // lower, upper of the upper).
                    lowerArgument = CapturedTypeArgument(typeParameter, upperOfLower, lowerOfUpper)
                    val upperArgument: CapturedTypeArgument = CapturedTypeArgument(typeParameter, lowerOfLower, upperOfUpper)
                    list.add(lowerArgument)
                    list2.add(upperArgument)
                }
            }
            // The lower bound falls back to Nothing when some argument's bounds differ
            var approximationFailed = false
            // The scan stops at the first lower-side pair that fails the check.
            for (element in list) {
                if (!kotlin.reflect.jvm.internal.impl.types.checker.b.a_4.d(
                        element.lowerType,
                        element.upperType
                    )
                ) {
                    approximationFailed = true
                    break
                }
            }
            val approximatedLower: KotlinType = if (approximationFailed) {
                builtIns(type).nothingType()
            } else {
                replaceTypeArguments(type, list)
            }
            // The upper approximation is always rebuilt from list2, with no such fallback.
            val approximatedUpper: KotlinType = replaceTypeArguments(type, list2)
            TypePair(approximatedLower, approximatedUpper)
        } else {
            TypePair(type, type)
        }
    }

    /**
     * Builds one projection per captured argument, in list order, which matches the type's
     * parameter order because the list came from zipping the two.
     */
    fun replaceTypeArguments(type: KotlinType, list: ArrayList<CapturedTypeArgument>): KotlinType {
        type.arguments.size
        list.size
        val list1 = ArrayList<TypeProjection>(CollectionUtils.collectionSizeOrDefault(list, 10))
        for (capturedArgument in list) {
            val upperType = capturedArgument.upperType
            val lowerType = capturedArgument.lowerType
            val typeParameter = capturedArgument.typeArgument
            kotlin.reflect.jvm.internal.impl.types.checker.b.a_4.d(lowerType, upperType)
            val projection: TypeProjectionImpl = when {
                // Equal bounds, or a parameter declared `in`, fall to the else branch and give an
                // invariant projection of the lower type.
                lowerType != upperType && typeParameter.variance != Variance.IN_VARIANCE -> {
                    // A Nothing lower bound leaves only the upper bound, projected as out, or as
                    // invariant when the parameter is already declared out; for example, bounds
                    // (Nothing, Int) give `out Int` on an invariant parameter.
                    if (PrimitiveTypeMapper.isNothing(lowerType) && typeParameter.variance != Variance.IN_VARIANCE) {
                        TypeProjectionImpl(
                            upperType,
                            if (Variance.OUT_VARIANCE == typeParameter.variance) {
                                Variance.INVARIANT
                            } else {
                                Variance.OUT_VARIANCE
                            }
                        )
                    } else if (PrimitiveTypeMapper.isAny(upperType) && upperType.isMarkedNullable) {
                        // A nullable Any upper bound leaves only the lower bound, projected as in.
                        TypeProjectionImpl(
                            lowerType,
                            if (Variance.IN_VARIANCE == typeParameter.variance) {
                                Variance.INVARIANT
                            } else {
                                Variance.IN_VARIANCE
                            }
                        )
                    } else {
                        // Any other pair of differing bounds keeps the upper bound as an out
                        // projection and drops the lower one.
                        TypeProjectionImpl(
                            upperType,
                            if (Variance.OUT_VARIANCE == typeParameter.variance) {
                                Variance.INVARIANT
                            } else {
                                Variance.OUT_VARIANCE
                            }
                        )
                    }
                }
                else -> {
                    TypeProjectionImpl(lowerType)
                }
            }
            list1.add(projection)
        }
        return substitute(type, list1, null, 6)
    }
}
