/*
 * Plain holder of name, version, url and tags; the constructor takes name before version, unlike
 * the field order.
 */
package unnamed;

import java.util.Set;

public final class ConfigEntry {

    public final int version;
    public final String name;
    public final String url;
    public final Set tags;

    public ConfigEntry(String name, int version, String url, Set tags) {
        this.version = version;
        this.name = name;
        this.url = url;
        this.tags = tags;
    }
}
