/*
 * Callable task that finds a method by class and method name through the finder and, if one is
 * found, hands it to the subclass to invoke with the subscriber. The whole lookup and call are
 * bracketed by tracer start and finish calls.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ReflectiveInvoker implements InvocationTask {

    public final MethodFinder finder;

    public final String className;
    public final String methodName;
    public final Subscriber2 subscriber;
    public final Tracer tracer;

    public ReflectiveInvoker(String className, String methodName, Subscriber2 subscriber, MethodFinder finder, Tracer tracer) {
        this.className = className;
        this.methodName = methodName;
        this.subscriber = subscriber;
        this.finder = finder;
        this.tracer = tracer;
    }

    /**
     * Subclass hook that performs the actual reflective call; its checked reflection exceptions
     * pass through call unchanged.
     */
    public abstract void invokeMethod(Method method, Subscriber2 subscriber2) throws IllegalAccessException, InvocationTargetException;

    @Override
    public final Object call() throws IllegalAccessException, InvocationTargetException {
        Tracer tracer = this.tracer;
        try {
            tracer.start();
            Method method = finder.findMethod(className, methodName);
            // When no method is found, nothing is invoked and call still returns null without
            // error.
            if (method != null) {
                invokeMethod(method, subscriber);
            }
        } catch (Throwable th) {
            // Failures are reported to the tracer and rethrown as they are; finish runs in every
            // case, after onError on failure.
            tracer.onError(th);
            throw th;
        } finally {
            tracer.finish();
        }
        return null;
    }
}
