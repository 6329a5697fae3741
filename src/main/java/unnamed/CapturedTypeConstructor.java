/*
 * Type constructor for a captured type projection. It has no declaration, parameters or denotable
 * form. Its single supertype depends on the projection's variance, and its built-ins come from the
 * projected type's own constructor.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class CapturedTypeConstructor implements TypeConstructor {
    public final TypeProjectionEntry typeProjection;
    public TypeCache cache;

    public CapturedTypeConstructor(TypeProjectionEntry typeProjection) {
        // Dereferences the projection up front, so a null argument fails here and not on a later
        // call.
        typeProjection.getClass();
        this.typeProjection = typeProjection;
        typeProjection.getProjectionKind();
        Variance invariant = Variance.INVARIANT;
    }

    @Override
    public final Collection getSupertypes() {
        TypeProjectionEntry typeProjection = this.typeProjection;
        KotlinTypeRef supertype;
        if (typeProjection.getProjectionKind() == Variance.OUT_VARIANCE) {
            supertype = typeProjection.getType();
        } else {
            supertype = getBuiltIns().getDefaultType();
        }
        supertype.getClass();
        return kotlin.collections.a.b(supertype);
    }

    @Override
    public final ClassifierRef getDeclarationDescriptor() {
        return null;
    }

    @Override
    public final List getParameters() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final boolean isDenotable() {
        return false;
    }

    @Override
    public final TypeProjectionEntry getProjection() {
        return typeProjection;
    }

    @Override
    public final TypeClassifierRef getBuiltIns() {
        // Built-ins are always taken from the projection's type rather than stored, so they track
        // whatever that type reports.
        TypeClassifierRef builtIns = typeProjection.getType().getConstructor().getBuiltIns();
        builtIns.getClass();
        return builtIns;
    }

    @Override
    public final String toString() {
        return "CapturedTypeConstructor(" + typeProjection + ')';
    }
}
