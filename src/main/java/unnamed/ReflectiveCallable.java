/*
 * Calls a reflected Method on a receiver fixed at construction, so callers pass only the
 * arguments.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.calls.BoundCaller;

public final class ReflectiveCallable extends MethodCaller implements BoundCaller {
    public final Object receiver;

    public ReflectiveCallable(Method method, Object receiver) {
        super(method, EmptyList.INSTANCE);
        this.receiver = receiver;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        // Arguments are checked first; the array is then copied for Method.invoke, and exceptions
        // from the call propagate as declared.
        checkArguments(args);
        return member.invoke(this.receiver, Arrays.copyOf(args, args.length));
    }
}
