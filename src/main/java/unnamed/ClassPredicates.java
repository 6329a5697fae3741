/*
 * Two Function1 singletons chosen by kind: kind 0 maps a Class to a type through
 * ClassMapping.toType, and any other kind tests an unwrapped type.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ClassPredicates implements Function1 {
    public static final ClassPredicates CLASS_TO_TYPE = new ClassPredicates(0);
    public static final ClassPredicates IS_SERIALIZABLE = new ClassPredicates(1);
    public final int kind;

    public ClassPredicates(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Class<?> wrapperClass = (Class) obj;
                wrapperClass.getClass();
                return ClassMapping.toType(wrapperClass);
            default:
                KotlinType type = (UnwrappedType) obj;
                type.getClass();
                ClassifierDescriptor descriptor = type.getConstructor().getDescriptor();
                // True only when the type's constructor has a descriptor that is a TypeArgument
                // whose containing declaration is a FunctionDescriptor. A null descriptor gives
                // false.
                return Boolean.valueOf((descriptor == null || !(descriptor instanceof TypeArgument) || !(((TypeArgument) descriptor).getContainingDeclaration() instanceof FunctionDescriptor)) ? false : true);
        }
    }
}
