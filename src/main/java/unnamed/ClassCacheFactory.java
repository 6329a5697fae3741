/*
 * Function that returns a new, empty ConcurrentHashMap for every Class argument it is given.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

public final class ClassCacheFactory implements Function1 {
    public static final ClassCacheFactory INSTANCE = new ClassCacheFactory();

    @Override
    public final Object invoke(Object p0) {
        Class klass = (Class)p0;
        ReflectionCache cacheOwner = KotlinClassCache.INSTANCE;
        // getClass acts only as a null check, so a null argument throws NullPointerException.
        klass.getClass();
        ConcurrentHashMap cache = new ConcurrentHashMap();
        return cache;
    }
}
