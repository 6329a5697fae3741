/*
 * Two constructors, the one taking a Configuration delegating to the boolean-only one.
 */
package unnamed;

import android.content.res.Configuration;

public final class ConfigurationFlag {
    public ConfigurationFlag(boolean value) {
    }

    public ConfigurationFlag(boolean value, Configuration configuration) {
        this(value);
    }
}
