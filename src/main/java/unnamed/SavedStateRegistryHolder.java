/*
 * Resolves, once at class load, a static androidx.compose.runtime.f value by reflectively calling
 * getLocalSavedStateRegistryOwner on AndroidCompositionLocals_androidKt. It falls back to a
 * FallbackLocal built on FallbackFactory(25) when the getter carries ExcludedMarker, returns
 * another type, or the lookup throws. The getter then returns that fixed value.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlin.Result;

public abstract class SavedStateRegistryHolder {

    public static final androidx.compose.runtime.f defaultSavedStateRegistryOwner;

    static {
        Object result;
        try {
            ClassLoader classLoader = ClassLoaderAnchor.class.getClassLoader();
            Method method = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
                    .getMethod("getLocalSavedStateRegistryOwner", (Class<?>[]) null);
            Annotation[] annotations = method.getAnnotations();
            // A marked getter is not used
            boolean excluded = false;
            for (Annotation annotation : annotations) {
                if (annotation instanceof ExcludedMarker) {
                    excluded = true;
                    break;
                }
            }
            // null at this point covers both an excluded getter and a returned value of the wrong
            // type, and both lead to the fallback.
            result = null;
            if (!excluded) {
                Object local = method.invoke(null, (Object[]) null);
                if (local instanceof androidx.compose.runtime.f) {
                    result = local;
                }
            }
        } catch (Throwable e) {
            // Any Throwable from loading, lookup or invocation is wrapped in Result.Failure, which
            // the next step maps to null.
            result = new Result.Failure(e);
        }
        androidx.compose.runtime.f owner =
                (androidx.compose.runtime.f) (!(result instanceof Result.Failure) ? result : null);
        if (owner == null) {
            owner = new FallbackLocal(new FallbackFactory(25));
        }
        defaultSavedStateRegistryOwner = owner;
    }

    public static final androidx.compose.runtime.f getDefaultSavedStateRegistryOwner() {
        return defaultSavedStateRegistryOwner;
    }

}
