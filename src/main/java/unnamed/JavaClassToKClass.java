/*
 * A shared function object that takes a Java Class argument and returns a new
 * kotlin.reflect.jvm.internal.a0 built from it on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class JavaClassToKClass implements Function1 {
    public static final JavaClassToKClass INSTANCE = new JavaClassToKClass();

    @Override
    public final Object invoke(Object o) {
        Class jClass = (Class) o;
        ClassValueCache cache = ReflectionCaches.classCache;
        return new kotlin.reflect.jvm.internal.a0(jClass);
    }
}
