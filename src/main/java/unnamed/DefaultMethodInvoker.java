/*
 * Calls a default interface method on a receiver by building a MethodHandles.Lookup through its
 * private (Class, int) constructor with -1 as the mode and binding an unreflectSpecial handle to
 * the receiver. The constructor is looked up once and cached in the static field, and concurrent
 * first calls may each look it up.
 */
package unnamed;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public final class DefaultMethodInvoker {
    public static Constructor<MethodHandles.Lookup> lookupConstructor;

    /** Invokes a default interface method on the given receiver through a private Lookup constructor. */
    public static Object invoke(Method method, Class<?> declaringClass, Object receiver, Object[] args)
            throws Throwable {
        Constructor<MethodHandles.Lookup> declaredConstructor = lookupConstructor;
        if (declaredConstructor == null) {
            Class[] parameterTypes = {Class.class, int.class};
            declaredConstructor = MethodHandles.Lookup.class.getDeclaredConstructor(parameterTypes);
            declaredConstructor.setAccessible(true);
            lookupConstructor = declaredConstructor;
        }
        return declaredConstructor.newInstance(declaringClass, -1).unreflectSpecial(method, declaringClass)
                .bindTo(receiver).invokeWithArguments(args);
    }
}
