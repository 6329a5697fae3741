package unnamed;

public final class ExtensionRegistryLoader {
    // Null when protobuf's ExtensionRegistry is not on the classpath.
    public static final Class<?> extensionRegistryClass;

    static {
        Class<?> cls;
        // Looked up once when the class loads; absence yields null instead of failing class
        // initialization.
        try {
            cls = Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException ignored) {
            cls = null;
        }
        extensionRegistryClass = cls;
    }
}
