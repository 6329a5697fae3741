/*
 * Descriptor that computes one ResolvedDescriptor lazily and returns it from both
 * getDescriptorData and getDescriptorHolder. Substitution never changes an instance: copyWith
 * builds a new one with the same container and Kotlin type, so each copy starts with its own
 * unevaluated lazy value.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

public class CachedDescriptorClass extends BaseDescriptor {
    /**
     * In PUBLICATION mode, racing threads may each run the initializer, but only the first result
     * is kept.
     */
    public final te5 lazyDescriptor = kotlin.a.a(LazyThreadSafetyMode.PUBLICATION, new Thunk(15, this));

    public CachedDescriptorClass(kotlin.reflect.jvm.internal.d container, SimpleKotlinType simpleKotlinType, Substitutor substitutor) {
        super(container, simpleKotlinType, substitutor);
        container.getClass();
        simpleKotlinType.getClass();
        substitutor.getClass();
    }

    @Override
    public SubstitutableDescriptor substitute(Substitutor newTypeSubstitution) {
        return copyWith(newTypeSubstitution);
    }

    @Override
    public final DescriptorInfo getDescriptorData() {
        return (ResolvedDescriptor) this.lazyDescriptor.getValue();
    }

    public CachedDescriptorClass copyWith(Substitutor newTypeSubstitution) {
        return new CachedDescriptorClass(this.container, getKotlinType(), newTypeSubstitution);
    }

    @Override
    public final PropertyGetter getDescriptorHolder() {
        return (ResolvedDescriptor) this.lazyDescriptor.getValue();
    }
}
