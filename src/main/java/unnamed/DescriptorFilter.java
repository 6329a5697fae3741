/*
 * Provides three functions chosen by kind. Kind 0 reports whether a class has an empty simple
 * name, which Java gives to anonymous classes. Kind 1 reports whether a callable member descriptor
 * has special generic signature information. Any other kind returns its argument cast to
 * ClassifierId. The shared instances cover kinds 0, 1 and 2.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

public final class DescriptorFilter implements Function1 {
    public static final DescriptorFilter anonymousClassFilter = new DescriptorFilter(0);
    public static final DescriptorFilter specialSignatureFilter = new DescriptorFilter(1);
    public static final DescriptorFilter castFilter = new DescriptorFilter(2);
    /**
     * Fixed at construction and selects the branch in invoke; any value other than 0 or 1 takes
     * the default branch.
     */
    public final int kind;

    public DescriptorFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = false;
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(((Class) obj).getSimpleName().length() == 0);
            case 1:
                CallableMemberDescriptor it = (CallableMemberDescriptor) obj;
                // Descriptors that fail this check are not examined further and yield false.
                if (PrimitiveTypeMapper.A(it)) {
                    int unused = kotlin.reflect.jvm.internal.impl.load.java.b.l;
                    SpecialGenericSignatures.SpecialSignatureInfo lastSpecialSignatureInfo = null;
                    // Only members whose name is in this set can get signature info; otherwise the
                    // info stays null and the result is false.
                    if (SpecialGenericSignatures.e.contains(it.getName())) {
                        // Looks for an overridden descriptor that matches the filter; if none is
                        // found, or it has no JVM signature, the result is false.
                        CallableMemberDescriptor overridden = DescriptorUtilsKt.b(it, OverriddenDescriptorFilters.c);
                        if (overridden != null) {
                            String signature = JvmSignatures.b(overridden);
                            if (signature != null) {
                                // All three outcomes are non-null, so once a signature is found
                                // the result is true; which constant is picked does not change the
                                // returned Boolean.
                                lastSpecialSignatureInfo = SpecialGenericSignatures.b_3.contains(signature)
                                        ? SpecialGenericSignatures.SpecialSignatureInfo.ONE_COLLECTION_PARAMETER
                                        : (SpecialGenericSignatures.TypeSafeBarrierDescription) kotlin.collections.b.d(signature,
                                        SpecialGenericSignatures.d)
                                        == SpecialGenericSignatures.TypeSafeBarrierDescription.NULL
                                        ? SpecialGenericSignatures.SpecialSignatureInfo.OBJECT_PARAMETER_GENERIC
                                        : SpecialGenericSignatures.SpecialSignatureInfo.OBJECT_PARAMETER_NON_GENERIC;
                            }
                        }
                    }
                    if (lastSpecialSignatureInfo != null) {
                        z = true;
                    }
                }
                return Boolean.valueOf(z);
            default:
                // Returns the argument itself, checked only by the cast, rather than a Boolean.
                return (ClassifierId) obj;
        }
    }
}
