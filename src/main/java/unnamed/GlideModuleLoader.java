/*
 * Loads a legacy Glide module by class name through reflection. It resolves the class, calls its
 * no-argument constructor and checks that the instance is a LegacyGlideModule. Lookup and
 * construction failures become unchecked exceptions that carry the original cause.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

@Deprecated
public final class GlideModuleLoader {
    public static LegacyGlideModule instantiateGlideModule(String className) {
        Object instance;
        Class moduleClass;
        try {
            moduleClass = Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A class that cannot be found becomes an IllegalArgumentException.
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }

        try {
            instance = moduleClass.getDeclaredConstructor().newInstance();
        } catch (InstantiationException e) {
            throwInstantiationError(moduleClass, e);
            // throwInstantiationError always throws; throw null only meets Java's
            // definite-assignment rule for instance.
            throw null;
        } catch (IllegalAccessException e) {
            throwInstantiationError(moduleClass, e);
            throw null;
        } catch (NoSuchMethodException e) {
            throwInstantiationError(moduleClass, e);
            throw null;
        } catch (InvocationTargetException e) {
            throwInstantiationError(moduleClass, e);
            throw null;
        }

        if (instance instanceof LegacyGlideModule) {
            return (LegacyGlideModule) instance;
        } else {
            // An instance of the wrong type is passed to ComposeUtils3.throwRuntime with this
            // message.
            ComposeUtils3.throwRuntime(instance, "Expected instanceof GlideModule, but found: ");
            return null;
        }
    }

    /**
     * Always throws a RuntimeException that names the class and wraps the reflective cause.
     */
    public static void throwInstantiationError(Class<?> moduleClass, ReflectiveOperationException cause) {
        StringBuilder message = (new StringBuilder("Unable to instantiate GlideModule implementation for ")).append(moduleClass);
        throw new RuntimeException(message.toString(), cause);
    }
}
