/*
 * Lazy supplier with two modes set by the constructor. For a transition it returns the current
 * value of the transition's state holder. For a Kotlin class it computes a simple name from the
 * underlying Java class.
 */
package unnamed;

import androidx.compose.animation.core.Transition;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KClassImpl;
import kotlin.text.StringsKt;

public final class ReflectionSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public ReflectionSupplier(KClassImpl.a data, KClassImpl kClass) {
        this.kind = 1;
        this.target = kClass;
    }

    public ReflectionSupplier(Transition transition) {
        this.kind = 0;
        this.target = transition;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return ((StateHolder) ((Transition) obj).d_3).getValue();
            default:
                String result = null;
                Class javaClass = ((KClassImpl) obj).c;
                // Anonymous classes skip every branch, so the name result is null for them.
                if (!javaClass.isAnonymousClass()) {
                    ClassId classId = ((KClassImpl) obj).T();
                    // Local classes build their name from the Java simple name. Other classes use
                    // the short class name of their class id.
                    if (classId.isLocal) {
                        String simpleName = javaClass.getSimpleName();
                        Method enclosingMethod = javaClass.getEnclosingMethod();
                        if (enclosingMethod != null) {
                            // With an enclosing method, the method name plus a dollar sign is
                            // passed to S together with the simple name. The constructor branch
                            // does the same with the constructor name.
                            result = StringsKt.S(simpleName, enclosingMethod.getName() + "$");
                        } else {
                            Constructor<?> enclosingConstructor = javaClass.getEnclosingConstructor();
                            if (enclosingConstructor != null) {
                                result = StringsKt.S(simpleName, enclosingConstructor.getName() + "$");
                            } else {
                                // With neither an enclosing method nor an enclosing constructor, R
                                // gets the dollar character and the simple name in both value
                                // positions.
                                result = StringsKt.R('$', simpleName, simpleName);
                            }
                        }
                    } else {
                        result = classId.getShortClassName().asString();
                        result.getClass();
                    }
                }
                return result;
        }
    }
}
