/*
 * Function1 that picks its mapping by kind. Kind 0 resolves a callable member descriptor through
 * DescriptorHelpers, kind 1 returns its argument unchanged, and any other kind converts a
 * ModuleSource through ModuleHelpers. The three shared instances cover these three kinds.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public final class DescriptorMapper2 implements Function1 {

    public final int kind;

    public static final DescriptorMapper2 CALLABLE_MAPPER = new DescriptorMapper2(0);

    public static final DescriptorMapper2 IDENTITY = new DescriptorMapper2(1);

    public static final DescriptorMapper2 MODULE_MAPPER = new DescriptorMapper2(2);

    public DescriptorMapper2(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                CallableMemberDescriptor it = (CallableMemberDescriptor) obj;
                // getClass() serves only as a null check: a null argument throws
                // NullPointerException before resolution.
                it.getClass();
                return DescriptorHelpers.resolve(it);
            }
            case 1: {
                kotlin.reflect.jvm.internal.impl.descriptors.g member = (kotlin.reflect.jvm.internal.impl.descriptors.g) obj;
                DelegatedProperty<Object>[] delegatedProperties = kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.b.m;
                member.getClass();
                return member;
            }
            default: {
                ModuleSource module = (ModuleSource) obj;
                module.getClass();
                return ModuleHelpers.convert(module);
            }
        }
    }
}
