/*
 * Abstract base for a flexible type that holds a lower and an upper bound. Annotations, arguments,
 * member scope, type constructor and nullability are each answered by the subclass's
 * getDelegate(). A subclass therefore decides which view represents the type. toString goes
 * through the renderer helper, while renderFlexible is left to subclasses.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl;
import kotlin.reflect.jvm.internal.impl.types.model.FlexibleTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;

public abstract class FlexibleTypeBase extends KotlinType implements FlexibleTypeMarker {
    public final MemberScope lowerBound;
    public final MemberScope upperBound;

    public FlexibleTypeBase(MemberScope lowerBound, MemberScope upperBound) {
        // Both bounds are null-checked before any field is set, so a null bound throws
        // NullPointerException.
        lowerBound.getClass();
        upperBound.getClass();
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    /**
     * Called anew on every forwarding getter below with no caching, so it must return a non-null
     * value each time.
     */
    public abstract MemberScope getDelegate();

    @Override
    public ScopeLookup getAnnotations() {
        return getDelegate().getAnnotations();
    }

    @Override
    public final List<TypeProjection> getArguments() {
        return getDelegate().getArguments();
    }

    @Override
    public final CollectionMarker getMemberScope() {
        return getDelegate().getMemberScope();
    }

    @Override
    public TypeAttributes getTypeConstructor() {
        return getDelegate().getTypeConstructor();
    }

    @Override
    public boolean isMarkedNullable() {
        return getDelegate().isMarkedNullable();
    }

    public abstract String renderFlexible(DescriptorRendererImpl renderer, DescriptorRendererImpl otherRenderer);

    @Override
    public String toString() {
        return kotlin.reflect.jvm.internal.impl.renderer.b.c.Y(this);
    }
}
