/*
 * Defers a type computation to a storage manager's lazy value and forwards each type query to the
 * result, forcing it on first use. unwrap follows nested lazy wrappers down to a concrete type,
 * refine builds a new lazy wrapper whose computation refines this one, and toString avoids forcing
 * the computation.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;

/** A {@link KotlinType} which computes the actual type lazily. */
public final class LazyType extends KotlinType {
    public final StorageManager storageManager;
    public final ResultProvider2<KotlinType> lazyValue;
    public final Function0<KotlinType> computation;

    public LazyType(StorageManager storageManager, Function0<? extends KotlinType> computation) {
        // getClass rejects a null storage manager with a NullPointerException before anything is
        // stored.
        storageManager.getClass();
        this.storageManager = storageManager;
        this.computation = (Function0<KotlinType>) computation;
        lazyValue = storageManager.createLazyValue(computation);
    }

    public KotlinType getComputedType() {
        return lazyValue.invoke();
    }

    public boolean isComputed() {
        // Assumes the storage manager returned its lock-based lazy value; another kind would throw
        // ClassCastException here.
        return ((LockBasedStorageManager.f) lazyValue).a();
    }

    @Override
    public KotlinType refine(kotlin.reflect.jvm.internal.impl.types.checker.c kotlinTypeRefiner) {
        kotlinTypeRefiner.getClass();
        DescriptorFactory factory = new DescriptorFactory(1, kotlinTypeRefiner, this);
        return new LazyType(storageManager, factory);
    }

    @Override
    public UnwrappedType unwrap() {
        KotlinType type;
        // Loops because a computed type may itself be a LazyType; each step forces that wrapper's
        // computation.
        for (type = getComputedType(); type instanceof LazyType; type = ((LazyType) type).getComputedType());
        type.getClass();
        return (UnwrappedType) type;
    }

    @Override
    public TypeAttributes getAttributes() {
        return getComputedType().getAttributes();
    }

    @Override
    public CollectionMarker getCollectionMarker() {
        return getComputedType().getCollectionMarker();
    }

    @Override
    public List getArguments() {
        return getComputedType().getArguments();
    }

    public String toString() {
        // Checking first keeps toString from triggering the computation.
        if (isComputed()) {
            return getComputedType().toString();
        }
        return "<Not computed yet>";
    }

    @Override
    public ScopeLookup getScopeLookup() {
        return getComputedType().getScopeLookup();
    }

    @Override
    public boolean isMarkedNullable() {
        return getComputedType().isMarkedNullable();
    }
}
