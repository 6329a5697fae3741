/*
 * Wraps a type parameter so it can appear under an outer context. It reports outerContext as its
 * containing declaration, offsets the index and returns true from isCopy. Every other query,
 * visiting included, goes to the delegate.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;

// Copy of a type parameter for inner types: delegates everything and shifts the index by indexOffset.
public final class TypeParameterInnerCopy implements TypeArgument {
    /**
     * Answers every query except containing declaration, index and isCopy.
     */
    public final TypeArgument delegate;

    public final OuterContext outerContext;

    /**
     * Added to the delegate's index; for example, delegate index 1 with offset 2 gives 3.
     */
    public final int indexOffset;

    public TypeParameterInnerCopy(
            TypeArgument delegate,
            OuterContext outerContext,
            int indexOffset
    ) {
        this.delegate = delegate;
        this.outerContext = outerContext;
        this.indexOffset = indexOffset;
    }

    @Override
    public final boolean isReified() {
        return delegate.isReified();
    }

    @Override
    public final StorageManager getTypeConstructor() {
        StorageManager constructor = delegate.getTypeConstructor();
        return constructor;
    }

    @Override
    public final boolean isCopy() {
        return true;
    }

    /**
     * Returns the delegate's original rather than the delegate, so the copy points past its
     * wrapper.
     */
    @Override
    public final TypeArgument getOriginal() {
        TypeArgument original = delegate.getOriginal();
        return original;
    }

    @Override
    public final AnnotationList getAnnotations() {
        return delegate.getAnnotations();
    }

    @Override
    public final int getIndex() {
        return delegate.getIndex() + indexOffset;
    }

    @Override
    public final ModuleSource getName() {
        ModuleSource name = delegate.getName();
        return name;
    }

    @Override
    public final List<KotlinType> getUpperBounds() {
        List<KotlinType> upperBounds = delegate.getUpperBounds();
        return upperBounds;
    }

    /**
     * Not forwarded: the copy belongs to outerContext, whatever the delegate's own container is.
     */
    @Override
    public final TypeElement getContainingDeclaration() {
        return outerContext;
    }

    @Override
    public final SourceElement getAttributes() {
        SourceElement attributes = delegate.getAttributes();
        return attributes;
    }

    @Override
    public final CollectionMarker getDefaultSupertype() {
        CollectionMarker result = delegate.getDefaultSupertype();
        return result;
    }

    /**
     * Visitors are dispatched by the delegate's accept, so their callbacks come from there.
     */
    @Override
    public final <R, D> R accept(DescriptorVisitor<R, D> visitor, D data) {
        return delegate.accept(visitor, data);
    }

    @Override
    public final Variance getVariance() {
        Variance variance = delegate.getVariance();
        return variance;
    }

    /**
     * Gives the delegate's own text followed by [inner-copy]; for example, T[inner-copy] when the
     * delegate prints T.
     */
    @Override
    public final String toString() {
        return delegate + "[inner-copy]";
    }

    @Override
    public final MemberScope getBoundsOwner() {
        MemberScope boundsOwner = delegate.getBoundsOwner();
        return boundsOwner;
    }
}
