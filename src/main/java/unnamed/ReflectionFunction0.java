/*
 * Function0 whose behaviour is chosen by kind and applied to the stored source. Kind 1 returns the
 * source as a List. Kind 2 resolves the Java reflection Type of a function parameter. Kinds 0 and
 * any other value pass the source to other reflection helpers.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ReflectionFunction0 implements Function0 {
    public final int kind;
    public final Object source;

    public ReflectionFunction0(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object source = this.source;

        switch (kind) {
            case 0:
                return kotlin.reflect.jvm.internal.l.a((kotlin.reflect.jvm.internal.h.c) source, true);
            case 1:
                return (List) source;
            case 2:
                {
                    ParameterInfo parameter = (ParameterInfo) source;
                    FunctionInfo function = parameter.function;
                    Type type;
                    // A type is looked up only when the function's owner is an a0 or
                    // isSupportedCallable accepts the function. Otherwise
                    // throwIllegalArgumentWithValue is called with this message, and null is
                    // returned only if that call returns normally.
                    if (!(function.getOwner() instanceof kotlin.reflect.jvm.internal.a0) && !FunctionInfoUtils.isSupportedCallable(function)) {
                        ViewPaddingApplier.throwIllegalArgumentWithValue(function, "Only constructors and top-level callables are supported for now: ");
                        type = null;
                    } else {
                        // The parameter's index selects from the caller's parameter types. An
                        // index past the end fails in List.get.
                        type = (Type) function.getCaller().getParameterTypes().get(parameter.index);
                    }
                    return type;
                }
            // Every kind other than 0, 1 and 2 lands here.
            default:
                return CollectionsKt.u0(((kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a) source).o.w());
        }
    }
}
