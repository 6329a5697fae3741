/*
 * Reflective caller built over a Field or a Method; the constructors give CallerBase the member,
 * the return type, an optional receiver class and the parameter types. bindArgs checks arguments,
 * call writes the field, and invokeWithReceiver invokes the method and maps void results to Unit.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Arrays;

import kotlin.Unit;

public abstract class ReflectiveMethodCall extends CallerBase {
    /** 0 for a field setter, 1 for a method call. */
    public int mode;
    /** For methods: the return type is void. For field setters: null values are rejected. */
    public final boolean returnsUnit;

    public ReflectiveMethodCall(int flags, Method method, boolean hasReceiver) {
        // When flags has bit 2 set, a receiver is used exactly when the method is not static,
        // whatever hasReceiver says. For example, flags 2 with a static method gives no receiver,
        // while flags 0 keeps hasReceiver.
        this(method, (flags & 2) != 0 ? !Modifier.isStatic(method.getModifiers()) : hasReceiver, method.getGenericParameterTypes());
    }

    @Override
    public void bindArgs(Object[] args) {
        switch (this.mode) {
            case 0:
                args.getClass();
                super.bindArgs(args);
                // For a field setter marked not-null, a null value from ArgsHelper.valueOf goes to
                // BundleArgs.fail after the base binding.
                if (this.returnsUnit && ArgsHelper.valueOf(args) == null) {
                    BundleArgs.fail("null is not allowed as a value for this property.");
                }
                return;
            default:
                super.bindArgs(args);
                return;
        }
    }

    @Override
    public Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        args.getClass();
        bindArgs(args);
        ((Field) this.member).set(this.instanceClass != null ? ArgsHelper.receiverOf(args) : null, ArgsHelper.valueOf(args));
        return Unit.INSTANCE;
    }

    public Object invokeWithReceiver(Object[] args, Object receiver) throws IllegalAccessException, InvocationTargetException {
        args.getClass();
        // The arguments are copied before invoke, so the method gets its own array.
        Object result = ((Method) this.member).invoke(receiver, Arrays.copyOf(args, args.length));
        if (this.returnsUnit) {
            return Unit.INSTANCE;
        }
        return result;
    }

    public ReflectiveMethodCall(Field field, boolean notNull, boolean hasReceiver) {
        // A field setter is modelled as returning void, with one parameter: the field's generic
        // type.
        super(field, void.class, hasReceiver ? field.getDeclaringClass() : null, new Type[]{field.getGenericType()});
        this.mode = 0;
        this.returnsUnit = notNull;
    }

    public ReflectiveMethodCall(Method method, boolean hasReceiver, Type[] parameterTypes) {
        super(method, method.getGenericReturnType(), hasReceiver ? method.getDeclaringClass() : null, parameterTypes);
        this.mode = 1;
        this.returnsUnit = method.getGenericReturnType().equals(void.class);
    }
}
