/*
 * Holds a string key and value, an int version and a flag set, each assigned once; constructor
 * order is key, version, value, flags.
 */
package unnamed;

import java.util.Set;

public final class ConfigEntry2 {
    public final String key;
    public final Set flags;
    public final String value;
    public final int version;

    public ConfigEntry2(final String key, final int version, final String value, final Set flags) {
        this.version = version;
        this.key = key;
        this.value = value;
        this.flags = flags;
    }
}
