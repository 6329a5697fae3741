/*
 * Models a type that ranges between a lower and an upper simple bound. Every transformation
 * (nullability, attributes, refinement) is applied to both bounds and rebuilt into a new flexible
 * type, while delegate and isTypeVariable read the lower bound. Both debug rendering and toString
 * show the pair as (lower..upper).
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl

class FlexibleType2(lower: AbstractSimpleType, upper: AbstractSimpleType) : FlexibleType3(lower, upper), Resolver3 {
    override fun makeNullableAsSpecified(newNullability: Boolean): UnwrappedTypeNode {
        return FlexibleTypeFactory.flexibleType(
            lowerBound.withNullability(newNullability),
            upperBound.withNullability(newNullability)
        )
    }

    override fun refineUnwrapped(refiner: kotlin.reflect.jvm.internal.impl.types.checker.c): UnwrappedTypeNode {
        return refine(refiner)
    }

    override fun replaceAttributes(newAttributes: TypeAttributeSet): UnwrappedTypeNode {
        return FlexibleTypeFactory.flexibleType(
            lowerBound.withAttributes(newAttributes),
            upperBound.withAttributes(newAttributes)
        )
    }

    override fun delegate(): AbstractSimpleType {
        return lowerBound
    }

    override fun render(renderer: DescriptorRendererImpl, options: DescriptorRendererImpl): String {
        // In debug mode the bounds are rendered raw as (lower..upper); otherwise renderer.H
        // receives both rendered bounds plus the built-ins of this type.
        val debugMode = options.d_3.o()
        val upper = upperBound
        val lower = lowerBound
        if (debugMode) {
            return "(${renderer.Y(lower)}..${renderer.Y(upper)})"
        }
        return renderer.H(renderer.Y(lower), renderer.Y(upper), TypeBuiltIns.of(this))
    }

    override fun refine(refiner: kotlin.reflect.jvm.internal.impl.types.checker.c): FlexibleType3 {
        // Both refined bounds are cast back to AbstractSimpleType, so a refiner that returns any
        // other kind of type throws ClassCastException.
        return FlexibleType2(
            refiner.f(lowerBound) as AbstractSimpleType,
            refiner.f(upperBound) as AbstractSimpleType
        )
    }

    override fun substitutionResult(replacement: KotlinTypeNode): UnwrappedTypeNode {
        val unwrapped = replacement.unwrap()
        // A flexible replacement is kept as it is; a simple one widens to range from itself to its
        // nullable form, so a replacement String yields (String..String?).
        val result = when (unwrapped) {
            is FlexibleType3 -> unwrapped
            is AbstractSimpleType -> FlexibleTypeFactory.flexibleType(unwrapped, unwrapped.withNullability(true))
            else -> BranchErrors.noWhenBranchMatched()
        }
        return Enhancements.inherit(result, unwrapped)
    }

    override fun isTypeVariable(): Boolean {
        val lower: KotlinTypeNode = lowerBound
        // True only when the lower bound's constructor declares a type parameter and both bounds
        // share that constructor, as in (T..T?).
        return lower.typeConstructor().declarationDescriptor() is TypeParameterModel &&
            lower.typeConstructor() == upperBound.typeConstructor()
    }

    override fun toString(): String {
        return "($lowerBound..$upperBound)"
    }
}
