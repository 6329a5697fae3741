/*
 * Deferred computation whose result depends on kind. Kind 0 builds and initializes an abstract
 * interface class descriptor, and every other kind forces a lazy type's computation and hands the
 * result to a checker. first and second hold the inputs of the chosen branch and are cast on each
 * invoke.
 */
package unnamed;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public final class DescriptorFactory implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DescriptorFactory(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                kotlin.reflect.jvm.internal.impl.builtins.jvm.a owner =
                        (kotlin.reflect.jvm.internal.impl.builtins.jvm.a) this.first;
                LockBasedStorageManager storageManager = (LockBasedStorageManager) this.second;
                ModuleHandle module;
                // The module read from the owner supplies the first descriptor argument and also,
                // through its type provider's root type, the supertype argument.
                SimpleClassDescriptor descriptor = new SimpleClassDescriptor(owner.b.invoke(module = owner.a_4),
                        kotlin.reflect.jvm.internal.impl.builtins.jvm.a.g, Modality.ABSTRACT, ClassKind.INTERFACE,
                        kotlin.collections.a.b(module.getTypeProvider().getRootType()), storageManager);
                descriptor.initialize(new SyntheticMemberScope(storageManager, descriptor), EmptySet.INSTANCE, null);
                return descriptor;
            }
            // Any kind other than 0 lands here, so first must be a checker and second a LazyType,
            // or the casts fail.
            default:
                return ((kotlin.reflect.jvm.internal.impl.types.checker.c) this.first)
                        .f(((LazyType) this.second).computation.invoke());
        }
    }
}
