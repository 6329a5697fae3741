/*
 * Function1 with two shared instances chosen by mode. Mode 0 tests whether a KotlinType unwraps to
 * a SpecialKotlinType. Any other mode formats a Describable as its label, " | ", and
 * ClipboardUtils.describe of it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

public final class TypedFunction12 implements Function1 {
    public static final TypedFunction12 IS_CHILD_CHECK = new TypedFunction12(0);
    public static final TypedFunction12 DESCRIBE = new TypedFunction12(1);
    public final int mode;

    public TypedFunction12(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // Input that is not a KotlinType throws ClassCastException here rather than
                // returning false.
                KotlinTypeBase type = (KotlinType) obj;
                type.getClass();
                return type.unwrap() instanceof SpecialKotlinType;
            default:
                Describable descriptor = (Describable) obj;
                Regex regex = kotlin.reflect.jvm.internal.z.a_4;
                descriptor.getClass();
                // A null descriptor is rejected by the getClass() call before the label is read.
                return descriptor.getLabel() + " | " + ClipboardUtils.describe(descriptor);
        }
    }
}
