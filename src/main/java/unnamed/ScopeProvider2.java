/*
 * Registry keyed by string: register adds a value provider and returns a Disposable, resolve looks
 * up one key, and getAll returns value lists per key.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public interface ScopeProvider2 {

    public interface Disposable {
        public void dispose();
    }

    boolean containsKey(Object obj);

    Disposable register(String key, Function0<? extends Object> provider);

    Map<String, List<Object>> getAll();

    Object resolve(String key);
}
