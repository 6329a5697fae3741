/*
 * Callable that builds a fresh module named internal.platform on each call, with one child
 * function, getVersion, stored under that same key; INSTANCE is a shared instance that holds no
 * state.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class PlatformModuleFactory implements Callable {
    public static final PlatformModuleFactory INSTANCE = new PlatformModuleFactory();

    @Override
    public final Object call() {
        ModuleFunction module = new NamedModule("internal.platform");
        VersionFunction getVersion = new VersionFunction("getVersion");
        module.children.put("getVersion", getVersion);
        return module;
    }
}
