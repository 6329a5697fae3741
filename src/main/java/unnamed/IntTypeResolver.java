/*
 * Int-valued constant whose getType resolves to the built-in Int primitive type of the
 * descriptor's containing module; the stored value plays no part in getType.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class IntTypeResolver extends WrappedValue {
    public IntTypeResolver(int i) {
        super(i);
    }

    @Override
    public final KotlinType getType(ClassifierDescriptor classifierDescriptor) {
        PrimitiveTypeMapper builtIns = classifierDescriptor.getContainingModule();
        return builtIns.getPrimitiveType(PrimitiveType.INT);
    }
}
