/*
 * Finds an ExtensionRegistry through reflection. It first loads the class named by
 * BLAZE_LOADER_CLASS_NAME, builds it with its public no-argument constructor and returns that
 * loader's createRegistry result; subclasses supply createRegistry. Without that class, it gathers
 * registries from a loader list and returns null, the single registry, or their combination.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ExtensionRegistryLoader2 {

    private static final String LOADER_CLASS_NAME = "com.google.protobuf.GeneratedExtensionRegistryLoader";
    private static final String BLAZE_LOADER_CLASS_NAME = "com.google.protobuf.BlazeGeneratedExtensionRegistryLiteLoader";

    public abstract ExtensionRegistry createRegistry();

    public static ExtensionRegistry load() {
        ClassLoader classLoader = ExtensionRegistryLoader2.class.getClassLoader();
        if (ExtensionRegistry.class.equals(ExtensionRegistry.class)) {
            try {
                Class<?> extensionRegistryLiteLoader = Class.forName(BLAZE_LOADER_CLASS_NAME, true, classLoader);
                ExtensionRegistryLoader2 loader;
                try {
                    // A class that loads but cannot be instantiated fails with
                    // IllegalStateException instead of falling back.
                    loader = (ExtensionRegistryLoader2) extensionRegistryLiteLoader.getConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return (ExtensionRegistry) ((Class) ExtensionRegistry.class).cast(loader.createRegistry());
            } catch (ClassNotFoundException e) {
                // No generated loader on the class path; fall back to the listed loaders below.
            }
        }
        Iterator iterator;
        try {
            iterator = Arrays.asList(new ExtensionRegistryLoader2[0]).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        List<ExtensionRegistry> arrayList = new ArrayList<>();
        while (iterator.hasNext()) {
            try {
                arrayList.add((ExtensionRegistry) ((Class) ExtensionRegistry.class).cast(((ExtensionRegistryLoader2) iterator.next()).createRegistry()));
            } catch (ServiceConfigurationError e) {
                // A loader failing with ServiceConfigurationError is logged at SEVERE and skipped,
                // so the remaining loaders still count.
                Logger.getLogger(WireSizes.class.getName()).logp(Level.SEVERE, LOADER_CLASS_NAME, "load", "Unable to load ".concat(ExtensionRegistry.class.getSimpleName()), e);
            }
        }
        if (arrayList.size() == 1) {
            return arrayList.get(0);
        }
        if (arrayList.size() == 0) {
            return null;
        }
        try {
            // Several registries are merged by a static combine(Collection) method looked up by
            // reflection. If the lookup or the call fails, ExceptionHandler.handle receives the
            // error and null is returned.
            return (ExtensionRegistry) ExtensionRegistry.class.getMethod("combine", new Class[]{Collection.class}).invoke(null, new Object[]{arrayList});
        } catch (ReflectiveOperationException e) {
            ExceptionHandler.handle(e);
            return null;
        }
    }
}
