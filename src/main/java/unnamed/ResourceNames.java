/*
 * Resolves a resource id to its entry name, with fallbacks for unknown and unresolvable ids.
 */
package unnamed;

import android.content.Context;

public final class ResourceNames {
    public static String getResourceName(Context context, int resid) {
        try {
            // -1 maps to "UNKNOWN"; a lookup failure yields "?" and the id via
            // StringUtils3.appendInt.
            if (resid != -1) {
                return context.getResources().getResourceEntryName(resid);
            }
            return "UNKNOWN";
        } catch (Exception e) {
            return StringUtils3.appendInt(resid, "?");
        }
    }
}
