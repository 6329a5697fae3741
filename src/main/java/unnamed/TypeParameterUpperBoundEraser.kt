/*
 * Erases the upper bounds of type parameters: c(...) turns a list of bounds into a set of types,
 * and b(...) looks up one parameter's result through the field c, which comes from a
 * LockBasedStorageManager and is keyed by DataToEraseUpperBound. Class-typed bounds are rebuilt
 * with each argument either kept or replaced by an rx9 projection. Bounds that are type parameters
 * are replaced by the fallback from a(...) when typeAttr.b() marks them for erasure, and are
 * otherwise expanded recursively. Flexible types are rewritten on both their lower and upper
 * sides.
 */
package unnamed

import kotlin.collections.builders.SetBuilder
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.Variance

class TypeParameterUpperBoundEraser(val a: TypeSource) {
    val b: Lazy<Any?>
    val c: LockBasedStorageManager.k

    init {
        val manager = LockBasedStorageManager("Type parameter upper bound erasure results")
        b = lazy(DispatchLambda(8, this))
        c = manager.g(TypeUpperBoundLambda(3, this))
    }
    
    /**
     * Uses typeAttr.g mapped by x1b::o when g is non-null; otherwise it reads the lazy b, whose
     * value is computed once and then cast to dc3.
     */
    fun a(typeAttr: gc5): b6b {
        return typeAttr.g?.let(x1b::o) ?: b.value as dc3
    }
    
    fun b(typeParameter: TypeArgument, typeAttr: gc5): tl5 {
        val dataToEraseUpperBound = DataToEraseUpperBound(
            typeParameter, typeAttr
        )
        // Equal parameter and attribute pairs build equal keys; the result is cast to tl5, which
        // throws ClassCastException if c yields any other type.
        return c.invoke(dataToEraseUpperBound) as tl5
    }
    
    data class DataToEraseUpperBound(val typeParameter: TypeArgument, val typeAttr: gc5) {
        /**
         * The data class derives equals from both fields, and this hash uses the same two fields,
         * so equal keys still hash alike. hashCode*31 + hashCode equals hashCode*32: a parameter
         * hash of 2 and an attribute hash of 5 give 5 + 62 + 2 = 69.
         */
        override fun hashCode(): Int {
            val hashCode = typeParameter.hashCode()
            return typeAttr.hashCode() + hashCode * 31 + hashCode
        }
    }
    
    fun c(
        substitutor: TypeSubstitutor,
        upperBounds: List<tl5>,
        typeAttr: gc5
    ): Set<tl5> {
        val builder = SetBuilder<tl5>()
        for (bound in upperBounds) {
            val descriptor = bound.m0().w()
            if (descriptor is az0) {
                // Parameters in this set are being erased; when it is null, set?.contains(...) ==
                // true is false for each parameter, so none are erased.
                val set = typeAttr.b()
                val marked = bound.O0()
                // Arguments that are being erased or not covered by the substitution become rx9 projections
                val kotlinType: b6b = when (marked) {
                    is FlexibleTypeBase -> {
                        var lower: eo9 = marked.c
                        if (!lower.m0().getParameters().isEmpty() && lower.m0().w() != null) {
                            // Each constructor parameter is matched to the bound's argument at the
                            // same index; getOrNull gives null when the bound has fewer arguments,
                            // and that parameter then becomes rx9(parameter).
                            lower = q1b.d(lower, lower.m0().getParameters().map { parameter ->
                                val projection = bound.o().getOrNull(parameter.index)
                                val isToBeErased = set?.contains(parameter) == true
                                if (projection != null && !isToBeErased) {
                                    // A present argument is kept only if substitutor.g().d(...)
                                    // returns non-null for its type; otherwise it also becomes
                                    // rx9.
                                    if (substitutor.g().d(projection.type) != null) projection else rx9(
                                        parameter
                                    )
                                } else {
                                    rx9(parameter)
                                }
                            }, null, 2)
                        }
                        
                        var upper: eo9 = marked.d
                        if (!upper.m0().getParameters().isEmpty() && upper.m0().w() != null) {
                            upper = q1b.d(upper, upper.m0().getParameters().map { parameter ->
                                val projection = bound.o().getOrNull(
                                    parameter.index
                                )
                                val isToBeErased = set?.contains(parameter) == true
                                if (projection != null && !isToBeErased) {
                                    if (substitutor.g().d(projection.type) != null) projection else rx9(
                                        parameter
                                    )
                                } else {
                                    rx9(parameter)
                                }
                            }, null, 2)
                        }
                        
                        wl5.a(lower, upper)
                    }
                    
                    is eo9 -> {
                        if (!marked.m0().getParameters().isEmpty() && marked.m0().w() != null) {
                            q1b.d(
                                marked,
                                marked.m0().getParameters().map { parameter ->
                                    val projection = bound.o().getOrNull(parameter.index)
                                    val isToBeErased = set?.contains(parameter) == true
                                    if (projection != null && !isToBeErased) {
                                        if (substitutor.g().d(projection.type) != null) projection else rx9(
                                            parameter
                                        )
                                    } else {
                                        rx9(parameter)
                                    }
                                },
                                null,
                                2
                            )
                        } else {
                            marked
                        }
                    }
                    
                    else -> {
                        // Because the result is cast to Nothing, this branch never yields a type,
                        // so only FlexibleTypeBase and eo9 values reach the add below.
                        j3.c() as Nothing
                    }
                }
                builder.add(
                    substitutor.h(
                        v05.q(
                            kotlinType,
                            marked
                        ), Variance.OUT_VARIANCE
                    )
                )
            } else if (descriptor is TypeArgument) {
                val set = typeAttr.b()
                // A type parameter that is itself being erased gets the fallback from a(typeAttr)
                // instead of expansion, which also stops the recursion at that parameter.
                if (set?.contains(descriptor) == true) {
                    builder.add(a(typeAttr))
                } else {
                    val list = descriptor.upperBounds
                    // Otherwise the code recurses into the parameter's own bounds with the same
                    // substitutor and attribute, and merges the results into the set.
                    val invoke = c(substitutor, list, typeAttr)
                    builder.addAll(invoke)
                }
            }
        }
        return builder.f()
    }
}
