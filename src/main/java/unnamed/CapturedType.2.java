/*
 * Represents a captured type as an immutable node made of a type projection, a constructor, a
 * nullability flag and attributes. Each copy method returns a new CapturedType with one part
 * changed. The two nullability variants return the same object when the requested flag already
 * matches. It has no type arguments, and member lookup goes through an error scope of the
 * captured-type kind.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorScopeKind;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;

public final class CapturedType extends eo9 implements ot0 {

    public final TypeAttributes attributes;

    public final CapturedConstructor constructor;
    public final boolean nullable;

    public final TypeProjection projection;

    public CapturedType(TypeProjection typeProjection, CapturedConstructor capturedConstructor, boolean z, TypeAttributes typeAttributes) {
        this.projection = typeProjection;
        this.constructor = capturedConstructor;
        this.nullable = z;
        this.attributes = typeAttributes;
    }

    @Override
    public final TypeAttributes V() {
        return this.attributes;
    }

    @Override
    public final CollectionMarker m0() {
        return this.constructor;
    }

    @Override
    public final List<TypeProjection> o() {
        // A captured type carries no type arguments, so this returns the shared empty list.
        return EmptyList.a;
    }

    @Override
    public final ScopeLookup u() {
        return ErrorUtils.a(ErrorScopeKind.CAPTURED_TYPE_SCOPE, true);
    }

    @Override
    public final boolean w0() {
        return this.nullable;
    }

    @Override
    public final UnwrappedTypeNode P0(boolean z) {
        // Example: with nullable false, P0(false) returns this, and P0(true) builds a copy that
        // differs only in the flag.
        return z == this.nullable ? this : new CapturedType(this.projection, this.constructor, z, this.attributes);
    }

    @Override
    public final KotlinType N0(kotlin.reflect.jvm.internal.impl.types.checker.c refiner) {
        // Refinement is applied only to the projection; the constructor, nullability and
        // attributes carry over unchanged. Q0 does the same.
        return new CapturedType(this.projection.c(refiner), this.constructor, this.nullable, this.attributes);
    }

    @Override
    public final UnwrappedTypeNode Q0(kotlin.reflect.jvm.internal.impl.types.checker.c refiner) {
        return new CapturedType(this.projection.c(refiner), this.constructor, this.nullable, this.attributes);
    }

    @Override
    public final eo9 T0_2(TypeAttributes typeAttributes) {
        return new CapturedType(this.projection, this.constructor, this.nullable, typeAttributes);
    }

    @Override
    public final String toString() {
        // A nullable type prints as Captured(...)?, with the projection's own toString inside the
        // parentheses.
        return "Captured(" + this.projection + ')' + (this.nullable ? "?" : "");
    }

    @Override
    public final eo9 S0_2(boolean z) {
        return z == this.nullable ? this : new CapturedType(this.projection, this.constructor, z, this.attributes);
    }
}
