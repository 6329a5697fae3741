/*
 * Wraps an int value and treats it as a UInt: it resolves the UInt class type through the given
 * descriptor and prints itself as Kotlin source.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;

public final class UIntTypeConstructor extends WrappedValue {
    public UIntTypeConstructor(int value) {
        super(Integer.valueOf(value));
    }

    @Override
    public final KotlinType resolve(ClassifierDescriptor classifierDescriptor) {
        classifierDescriptor.getClass();
        ResolvedClass resolvedClass = FindClassInModuleKt.a(classifierDescriptor, UnsignedType.Ids.uInt);
        // If the lookup through FindClassInModuleKt.a finds nothing, or finds a class with no
        // default type, an error type of kind NOT_FOUND_UNSIGNED_TYPE labelled UInt is returned
        // instead of null.
        if (resolvedClass != null) {
            MemberScope defaultType = resolvedClass.defaultType();
            if (defaultType != null) {
                return defaultType;
            }
        }
        return ErrorUtils.createErrorType(ErrorTypeKind.NOT_FOUND_UNSIGNED_TYPE, "UInt");
    }

    @Override
    public final String toString() {
        // The stored signed value is printed as it is, so 5 gives "5.toUInt()" and -1 gives
        // "-1.toUInt()".
        return ((Number) this.value).intValue() + ".toUInt()";
    }
}
