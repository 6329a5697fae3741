/*
 * Supplies one of two values when invoked, chosen by opcode: for 0, the target's m and n suppliers
 * are both invoked and their results joined into one list, m's first; for any other value,
 * PrimitiveType.g is applied to the target.
 */
package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KClassImpl;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class ReflectionLazyCollection implements Function0 {
    public final int opcode;
    public final Object target;

    public ReflectionLazyCollection(int opcode, Object target) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int opcode = this.opcode;
        Object target = this.target;
        switch (opcode) {
            case 0:
                {
                    // Both suppliers are invoked on every call; nothing is cached here.
                    KClassImpl.a data = (KClassImpl.a) target;
                    kotlin.reflect.jvm.internal.l0.a declaredMembers = data.m;
                    Object declared = declaredMembers.invoke();
                    kotlin.reflect.jvm.internal.l0.a inheritedMembers = data.n;
                    Object inherited = inheritedMembers.invoke();
                    return CollectionsKt.plus((Collection) declared, (Iterable) (Collection) inherited);
                }
            default:
                return PrimitiveType.g((PrimitiveType) target);
        }
    }
}
