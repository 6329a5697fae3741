/*
 * Captures a static reflective call and its fixed arguments, a class and an int, so the call can
 * be run later through invoke(). toString() reports the class name.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodInvoker extends Invocable {
    public final Method method;
    public final Class targetClass;
    public final int argument;

    public MethodInvoker(Method method,
        Class targetClass,
        int argument) {
        this.method = method;
        this.targetClass = targetClass;
        this.argument = argument;
    }

    @Override
    public final String toString() {
        return this.targetClass.getName();
    }

    @Override
    public final Object invoke() {
        try {
            // A null receiver means a static method is called; the int is boxed to Integer to fill
            // the varargs array.
            return this.method.invoke(null,
                this.targetClass, this.argument);
        } catch (Throwable ex) {
            // An exception thrown by the invoked method arrives wrapped in
            // InvocationTargetException and is rethrown as that wrapper, without unwrapping it.
            throw throwUnchecked(ex);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable ex) throws T {
        throw (T)ex;
    }
}
