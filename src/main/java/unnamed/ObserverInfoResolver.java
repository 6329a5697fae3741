/*
 * Decides, for each observer class, how its lifecycle callbacks are dispatched, and caches the
 * answer in statusCache. resolveInfoType first looks for a generated class named after the
 * observer plus _LifecycleAdapter and caches its constructor when one is found. Otherwise a class
 * with annotated methods gets 1. A class without them collects the cached entries of its
 * LifecycleListener superclass and interfaces and gets 2, unless one of those resolves to 1 or
 * none exist. newAdapter builds an adapter from such a constructor for a given observer.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public final class ObserverInfoResolver {
    /**
     * Keyed by class. It stores only the results 1 and 2; the 0 result is returned without being
     * cached, so that class is looked up again on the next call.
     */
    public static final HashMap statusCache = new HashMap();
    /**
     * Filled only for classes that resolve to 2. It holds either the value built from the adapter
     * constructor or the merged supertype collections that later lookups read back.
     */
    public static final HashMap callbacksCache = new HashMap();

    /**
     * Calls the one-argument adapter constructor with the observer. Each reflective failure is
     * passed to ExceptionHelper.handle, and null is returned if that call returns normally.
     */
    public static androidx.lifecycle.f newAdapter(Constructor constructor, LifecycleListener observer) {
        try {
            Object adapter = constructor.newInstance(observer);
            adapter.getClass();
            return (androidx.lifecycle.f) adapter;
        } catch (IllegalAccessException e) {
            ExceptionHelper.handle(e);
            return null;
        } catch (InstantiationException e2) {
            ExceptionHelper.handle(e2);
            return null;
        } catch (InvocationTargetException e3) {
            ExceptionHelper.handle(e3);
            return null;
        }
    }

    // 2 when generated adapter constructors are available, 1 otherwise; 0 if an adapter lacks the expected constructor.
    public static int resolveInfoType(Class klass) {
        Collection collection;
        HashMap statusCache2 = ObserverInfoResolver.statusCache;
        Integer cached = (Integer) statusCache2.get(klass);
        if (cached != null) {
            return cached.intValue();
        }
        // Anonymous and local classes have no canonical name, so they skip every lookup and
        // resolve to 1.
        String canonicalName = klass.getCanonicalName();
        int i = 1;
        if (canonicalName != null) {
            Constructor constructor = null;
            try {
                Package pkg = klass.getPackage();
                String relativeName = klass.getCanonicalName();
                String name = pkg != null ? pkg.getName() : "";
                name.getClass();
                // The package prefix and its dot are cut off. For example, com.example.Outer.Inner
                // in package com.example becomes Outer.Inner through substring(12). A class in the
                // default package has an empty package name, so nothing is cut and no prefix is
                // added back.
                if (name.length() != 0) {
                    relativeName.getClass();
                    relativeName = relativeName.substring(name.length() + 1);
                }
                relativeName.getClass();
                String adapterBase = kotlin.text.b.o(relativeName, ".", "_");
                String str = adapterBase + "_LifecycleAdapter";
                if (name.length() != 0) {
                    str = name + "." + str;
                }
                // The adapter class must declare a constructor that takes exactly this observer
                // class. setAccessible lets a non-public constructor be used.
                Constructor<?> declaredConstructor = Class.forName(str).getDeclaredConstructor(klass);
                if (!declaredConstructor.isAccessible()) {
                    declaredConstructor.setAccessible(true);
                }
                constructor = declaredConstructor;
            } catch (ClassNotFoundException unused) {
            } catch (NoSuchMethodException e) {
                // A missing adapter class is not an error and falls through to the reflective path
                // below, but an adapter lacking the constructor ends the lookup here.
                ExceptionHelper.handle(e);
                return 0;
            }
            HashMap callbacksCache2 = ObserverInfoResolver.callbacksCache;
            if (constructor != null) {
                callbacksCache2.put(klass, kotlin.collections.a.b(constructor));
                i = 2;
            } else {
                // The Boolean map b of androidx.lifecycle.b.c is checked first; only a class with
                // no entry there has its declared methods scanned.
                androidx.lifecycle.b classesInfo = androidx.lifecycle.b.c;
                HashMap map = classesInfo.b;
                Boolean bool = (Boolean) map.get(klass);
                boolean hasAnnotatedMethods;
                if (bool == null) {
                    Method[] declaredMethods;
                    try {
                        declaredMethods = klass.getDeclaredMethods();
                    } catch (NoClassDefFoundError e2) {
                        // The NoClassDefFoundError is kept as the cause of the
                        // IllegalArgumentException that is thrown.
                        throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.", e2);
                    }
                    hasAnnotatedMethods = false;
                    // The scan stops at the first method that carries the q annotation and hands
                    // all declared methods to classesInfo.a. Only a negative result is written to
                    // map here.
                    for (Method method : declaredMethods) {
                        if (((androidx.lifecycle.q) method.getAnnotation(androidx.lifecycle.q.class)) != null) {
                            classesInfo.a(klass, declaredMethods);
                            hasAnnotatedMethods = true;
                            break;
                        }
                    }
                    if (!hasAnnotatedMethods) {
                        map.put(klass, Boolean.FALSE);
                    }
                } else {
                    hasAnnotatedMethods = bool.booleanValue();
                }
                if (!hasAnnotatedMethods) {
                    Class superclass = klass.getSuperclass();
                    // A superclass counts only when it is itself a LifecycleListener. It is
                    // resolved by the same method, so results are cached up the whole hierarchy.
                    if (superclass != null && LifecycleListener.class.isAssignableFrom(superclass)) {
                        superclass.getClass();
                        // If any contributing supertype resolves to 1, this class is cached as 1
                        // at once, and nothing is stored for it in callbacksCache.
                        if (resolveInfoType(superclass) == 1) {
                            statusCache2.put(klass, Integer.valueOf(i));
                            return i;
                        }
                        Object superCallbacks = callbacksCache2.get(superclass);
                        superCallbacks.getClass();
                        // The superclass's collection is copied, so adding interface entries later
                        // does not change the superclass's cached value.
                        collection = new ArrayList((Collection) superCallbacks);
                    } else {
                        collection = null;
                    }
                    for (Class cls : klass.getInterfaces()) {
                        if (cls != null && LifecycleListener.class.isAssignableFrom(cls)) {
                            cls.getClass();
                            if (resolveInfoType(cls) == 1) {
                                statusCache2.put(klass, Integer.valueOf(i));
                                return i;
                            }
                            if (collection == null) {
                                collection = new ArrayList();
                            }
                            Object interfaceCallbacks = callbacksCache2.get(cls);
                            interfaceCallbacks.getClass();
                            collection.addAll((Collection) interfaceCallbacks);
                        }
                    }
                    // The collection stays null when no supertype is a LifecycleListener, which
                    // leaves the result at 1.
                    if (collection != null) {
                        callbacksCache2.put(klass, collection);
                        i = 2;
                    }
                }
            }
        }
        statusCache2.put(klass, Integer.valueOf(i));
        return i;
    }
}
