/*
 * Holds one static slot for a pair of reflected Methods, kept as getter and setter; it is null
 * until something assigns it.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectionCache2 {
    public static MethodPair cached;

    public static final class MethodPair {
        public final Method getter;
        public final Method setter;

        public MethodPair(Method method, Method method2) {
            this.getter = method;
            this.setter = method2;
        }
    }
}
