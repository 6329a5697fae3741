/*
 * A Function1 whose behavior depends on the kind fixed at construction, with payload cast to a
 * different type for each kind. Kind 0 treats payload as a descriptor and returns whether
 * SpecialGenericSignatures.i has a key equal to that descriptor's signature, using the argument
 * only for a cast. Every other kind treats payload as a CancellableJob, cancels it, and returns
 * Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures;

public final class SignatureFilterCallback implements Function1 {
    public final int kind;
    public final Object payload;

    public SignatureFilterCallback(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Object payload = this.payload;

        switch (kind) {
            case 0:
                {
                    kotlin.reflect.jvm.internal.impl.descriptors.g descriptor = (kotlin.reflect.jvm.internal.impl.descriptors.g) payload;
                    ((CallableMemberDescriptor) value).getClass();
                    return SpecialGenericSignatures.i.containsKey(SignatureUtils.signatureOf(descriptor));
                }
            default:
                {
                    Throwable e = (Throwable) value;
                    ((CancellableJob) payload).cancel();
                    return Unit.INSTANCE;
                }
        }
    }
}
