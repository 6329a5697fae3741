/*
 * Snapshot of a ResolvedConfigBuilder. Both maps are copied into new SimpleArrayMaps, so later
 * builder changes to them are not seen, while the other five fields are shared by reference.
 */
package unnamed;
import androidx.collection.SimpleArrayMap;

public final class ResolvedConfig {
    public static final ResolvedConfig DEFAULT;
    public final SettingsConfig settings;
    public final NetworkConfig network;
    public final StorageConfig storage;
    public final SimpleArrayMap lazyPrimary;
    public final SimpleArrayMap lazySecondary;
    public final ResultCallback clock;
    public final LoggerConfig logger;

    public ResolvedConfig(ResolvedConfigBuilder builder) {
        this.settings = builder.settings;
        this.network = builder.network;
        this.storage = builder.storage;
        this.lazyPrimary = new SimpleArrayMap(builder.lazyPrimary);
        this.lazySecondary = new SimpleArrayMap(builder.lazySecondary);
        this.clock = builder.clock;
        this.logger = builder.logger;
    }

    static {
        // DEFAULT holds whatever a fresh builder contains and is created once, at class
        // initialization.
        ResolvedConfigBuilder builder = new ResolvedConfigBuilder();
        DEFAULT = new ResolvedConfig(builder);
    }
}
