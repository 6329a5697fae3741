/*
 * Holds a shared static slot for one pair of reflected Methods, empty (null) until code assigns
 * it.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectionCache3 {
    public static MethodPair cache;
    public static final ReflectionCache3 INSTANCE = new ReflectionCache3();

    /**
     * The pair is immutable once built; replacing it means assigning a new MethodPair to cache.
     */
    public static final class MethodPair {
        public final Method first;
        public final Method second;

        public MethodPair(Method method, Method method2) {
            this.first = method;
            this.second = method2;
        }
    }
}
