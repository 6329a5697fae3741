/*
 * Wraps a function descriptor whose schema descriptor is built lazily on first request. copy and
 * copyFunction make new instances with the same owner and type but new annotations, and each copy
 * builds its own lazy descriptor.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function2;
import kotlin.Lazy;

public final class LazyDescriptorCopy extends FunctionDescriptorBase implements TypeSystemMarker, Function2, SchemaHolder {
    public final Lazy lazyDescriptor;

    public LazyDescriptorCopy(final kotlin.reflect.jvm.internal.d owner, final SimpleKotlinType type, final TypeAnnotations typeAnnotations) {
        super(owner, type, typeAnnotations);
        // These null checks run right after the superclass constructor, so a null argument fails
        // before this class's state is set.
        owner.getClass();
        type.getClass();
        typeAnnotations.getClass();
        // Built with LazyThreadSafetyMode.PUBLICATION and a LazyInitializer that captures this
        // instance.
        this.lazyDescriptor = kotlin.a.a(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(13, this));
    }

    @Override
    public final Descriptor copy(final TypeAnnotations typeAnnotations) {
        // A copy does not share lazyDescriptor, so its descriptor is computed again on first
        // access.
        return new LazyDescriptorCopy(this.owner, this.getType(), typeAnnotations);
    }

    @Override
    public final FunctionDescriptorBase copyFunction(final TypeAnnotations typeAnnotations) {
        return new LazyDescriptorCopy(this.owner, this.getType(), typeAnnotations);
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        // Computes the value on first call through Lazy.getValue and casts it to DescriptorGetter.
        return (DescriptorGetter) this.lazyDescriptor.getValue();
    }
}
