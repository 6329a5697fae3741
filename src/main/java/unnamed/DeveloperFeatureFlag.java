/*
 * Named flags that add themselves to a shared static set when constructed and count as enabled
 * when their key appears in FlagOverrides.enabled.
 */
package unnamed;

import android.os.Build;

import java.util.HashSet;

public class DeveloperFeatureFlag {
    /**
     * Equals isn't overridden, so two flags with the same key are both kept.
     */
    public static final HashSet registry = new HashSet();
    public final String group;
    public final String key;
    public final int order;

    public DeveloperFeatureFlag(String group, String key, int order) {
        this.order = order;
        this.group = group;
        this.key = key;
        registry.add(this);
    }

    /**
     * Example: key "x" is enabled by "x" on any build, and by "x:dev" only on eng or userdebug
     * builds.
     */
    public boolean isEnabled() {
        HashSet hashSet = FlagOverrides.enabled;
        String key = this.key;
        // On eng/userdebug builds a ":dev" entry also enables the flag.
        return hashSet.contains(key) || (("eng".equals(Build.TYPE) || "userdebug".equals(Build.TYPE)) && hashSet.contains(key.concat(":dev")));
    }
}
