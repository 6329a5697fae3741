/*
 * Represents an immutable captured Kotlin type. It is a simple type whose constructor is a
 * CapturedTypeConstructor, optionally backed by a delegated lower type, and it carries its own
 * attributes, capture status and nullability. Methods that change a property return a new instance
 * instead of mutating fields. All of them except replaceAttributes go through the defaults
 * constructor, which resets projectionNotNull to false. refine rebuilds both the constructor and
 * the delegated type with the given refiner.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorScopeKind;
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;

public final class CapturedType extends AbstractSimpleType implements RefinableType {
    public final CapturedTypeConstructor captureInfo;
    public final KotlinType delegatedType;
    public final TypeAttributes attributes;
    public final CaptureStatus captureStatus;
    public final boolean markedNullable;
    public final boolean projectionNotNull;

    // Kotlin default-argument constructor: bit 8 selects empty attributes, bit 16 a non-nullable type
    public CapturedType(CaptureStatus captureStatus, CapturedTypeConstructor captureInfo, KotlinType delegatedType,
            TypeAttributes attributes, boolean markedNullable, int defaults) {
        // This constructor always passes false for projectionNotNull, whatever the source instance
        // held.
        this(captureStatus, captureInfo, delegatedType, (defaults & 8) != 0 ? TypeAttributes.EMPTY : attributes,
                (defaults & 0x10) != 0 ? false : markedNullable, false);
    }

    public CapturedType(CaptureStatus captureStatus, CapturedTypeConstructor captureInfo,
            KotlinType lowerType, TypeAttributes attributes, boolean markedNullable, boolean projectionNotNull) {
        super();
        this.captureStatus = captureStatus;
        this.captureInfo = captureInfo;
        this.delegatedType = lowerType;
        this.attributes = attributes;
        this.markedNullable = markedNullable;
        this.projectionNotNull = projectionNotNull;
    }

    @Override
    public final AbstractSimpleType replaceAttributes(TypeAttributes newAttributes) {
        // getClass() serves only as a null check and throws NullPointerException on null.
        newAttributes.getClass();
        return new CapturedType(this.captureStatus, this.captureInfo, this.delegatedType, newAttributes, this.markedNullable, this.projectionNotNull);
    }

    @Override
    public final AbstractSimpleType withNullabilityFlag(boolean nullable) {
        // A mask of 32 sets neither tested bit. The copy therefore keeps status, constructor,
        // delegated type and attributes, takes the new nullability, and has projectionNotNull
        // false.
        return new CapturedType(this.captureStatus, this.captureInfo, this.delegatedType, this.attributes, nullable, 32);
    }

    @Override
    public final CapturedType refine(kotlin.reflect.jvm.internal.impl.types.checker.c kotlinTypeRefiner) {
        kotlinTypeRefiner.getClass();
        CapturedTypeConstructor capturedTypeConstructor = this.captureInfo;
        capturedTypeConstructor.getClass();
        kotlinTypeRefiner.getClass();
        // The new constructor gets the refined projection. It wraps the supplier in an
        // IndexedLambda only when one exists, points original at the first constructor in the
        // chain (this one if it had none), and keeps the type parameter.
        CapturedTypeConstructor capturedTypeConstructor2 = new CapturedTypeConstructor(capturedTypeConstructor.projection.refine(kotlinTypeRefiner),
                capturedTypeConstructor.supplier != null ? new IndexedLambda(2, capturedTypeConstructor, kotlinTypeRefiner) : null,
                capturedTypeConstructor.original == null ? capturedTypeConstructor : capturedTypeConstructor.original, capturedTypeConstructor.typeParameter);
        KotlinType kotlinType = this.delegatedType;
        // A null delegated type stays null; otherwise it is refined and unwrapped before being
        // stored.
        return new CapturedType(this.captureStatus, capturedTypeConstructor2, kotlinType != null ? kotlinTypeRefiner.f(kotlinType).unwrap() : null, this.attributes, this.markedNullable, 32);
    }

    @Override
    public final KotlinType refineType(kotlin.reflect.jvm.internal.impl.types.checker.c kotlinTypeRefiner) {
        return refine(kotlinTypeRefiner);
    }

    @Override
    public final KotlinType makeNullableAsSpecified(boolean markedNullable) {
        return new CapturedType(this.captureStatus, this.captureInfo, this.delegatedType, this.attributes, markedNullable, 32);
    }

    @Override
    public final TypeAttributes getAttributes() {
        return this.attributes;
    }

    @Override
    public final TypeConstructor getConstructor() {
        return this.captureInfo;
    }

    @Override
    public final List<TypeProjection> getArguments() {
        // Captured types report no type arguments, and their members come from an error scope of
        // the captured-type kind.
        return EmptyList.a;
    }

    @Override
    public final boolean isMarkedNullable() {
        return this.markedNullable;
    }

    @Override
    public final MemberScope getMemberScope() {
        return ErrorUtils.createErrorScope(ErrorScopeKind.CAPTURED_TYPE_SCOPE, true);
    }
}
