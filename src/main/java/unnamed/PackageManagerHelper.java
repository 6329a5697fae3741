/*
 * Turns a component of this app on or off through PackageManager. It skips the call when the
 * current state already matches, and it logs failures instead of throwing them.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.util.Log;

public abstract class PackageManagerHelper {
    public static final String TAG = WorkLogger.tagWithPrefix("PackageManagerHelper");

    public static void setComponentEnabled(Context context, Class componentName, boolean enabled) {
        String tag = TAG;
        try {
            String name = componentName.getName();
            int componentEnabledSetting = context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, name));
            boolean currentlyEnabled = false;
            // Only COMPONENT_ENABLED_STATE_ENABLED (1) counts as enabled. DEFAULT (0) and DISABLED
            // are both treated as off, so a component in the default state still gets an explicit
            // write when enabling.
            if (componentEnabledSetting != 0 && componentEnabledSetting == 1) {
                currentlyEnabled = true;
            }
            if (enabled == currentlyEnabled) {
                WorkLogger.get().debug(tag, "Skipping component enablement for ".concat(componentName.getName()));
            } else {
                // Writes ENABLED (1) or DISABLED (2) together with the DONT_KILL_APP flag (1), so
                // the running app is not stopped.
                context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, componentName.getName()), enabled ? 1 : 2, 1);
                WorkLogger.get().debug(tag, componentName.getName() + " " + (enabled ? "enabled" : "disabled"));
            }
        } catch (Exception exc) {
            WorkLogger logger = WorkLogger.get();
            String message = componentName.getName() + "could not be " + (enabled ? "enabled" : "disabled");
            int level = logger.level;
            // The exception is logged only when the logger level is at or below 3, which is
            // Log.DEBUG.
            if (level <= 3) {
                Log.d(tag, message, exc);
            }
        }
    }
}
