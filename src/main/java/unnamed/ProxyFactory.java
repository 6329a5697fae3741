/*
 * Builds a java.lang.reflect.Proxy for one interface and forwards each call to an
 * InvocationTarget. The target method is found by name and parameter types in the interface as
 * loaded by InvocationTarget's class loader. createProxy creates the proxy around a given handler.
 * DelegatingHandler repeats the lookup on every call, rethrows whatever the target method throws,
 * and logs reflection failures.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class ProxyFactory {

    public static <T> T createProxy(
            Class<T> apiInterface, InvocationHandler handler) {
        // A null handler gives a null proxy instead of the NullPointerException that
        // Proxy.newProxyInstance would throw.
        if (handler == null) {
            return null;
        }
        return apiInterface.cast(
                Proxy.newProxyInstance(
                        ProxyFactory.class.getClassLoader(), new Class<?>[] {apiInterface}, handler));
    }

    public static final class DelegatingHandler implements InvocationHandler {
        public final InvocationTarget target;

        public DelegatingHandler(InvocationTarget invocationTarget) {
            target = invocationTarget;
        }

        @Override
        public final Object invoke(Object proxy, Method method, Object[] args)
                throws Throwable {
            InvocationTarget who = target;
            // Classes with the same name from different loaders are distinct Class objects.
            // Resolving the declaring interface by name maps the proxy's method onto the copy seen
            // by the target's loader.
            ClassLoader whoLoader = InvocationTarget.class.getClassLoader();

            try {
                // Resolve the declaring interface again through InvocationTarget's class loader
                final Class<?> targetClass =
                        Class.forName(method.getDeclaringClass().getName(), true, whoLoader);

                final Class<?>[] parameterTypes = method.getParameterTypes();
                Method whoMethod =
                        targetClass.getDeclaredMethod(method.getName(), parameterTypes);

                // Dispatch
                return whoMethod.invoke(who, args);

            } catch (InvocationTargetException ex) {
                // Obtain the real exception thrown from within the implementation
                throw ex.getTargetException();
            } catch (ReflectiveOperationException ex) {
                // Lookup failures, such as a method not declared directly on the resolved
                // interface, are logged and the call returns null.
                HashUtils.logFailure("Reflection failed for method ", method, ex);
            }

            return null;
        }
    }
}
