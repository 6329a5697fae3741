/*
 * Opens a named classpath resource as an uncached stream, returning null when the resource is not
 * found.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class ResourceLoader {
    public static InputStream openResource(String name) {
        try {
            ClassLoader classLoader = ResourceLoader.class.getClassLoader();
            // A null loader means this class came from the bootstrap loader, so the system loader
            // is asked instead.
            if (classLoader == null) {
                return ClassLoader.getSystemResourceAsStream(name);
            }
            URL resource = classLoader.getResource(name);
            if (resource == null) {
                return null;
            }
            URLConnection openConnection = resource.openConnection();
            // Turning off caching keeps a jar-backed URL from sharing a cached JarFile with other
            // readers.
            openConnection.setUseCaches(false);
            return openConnection.getInputStream();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
