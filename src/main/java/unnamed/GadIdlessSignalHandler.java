/*
 * Reads the "gad_idless" entry of a signal map, stores the parsed flag in the session settings,
 * and calls GadIdlessReporter when the flag is on. An empty map or a missing entry changes
 * nothing.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class GadIdlessSignalHandler implements GadSignalListener {
    public final Context context;
    public final ContentHashFetcher gadSettings = ServiceContainer.INSTANCE.session.getSettings();

    public GadIdlessSignalHandler(Context context) {
        this.context = context;
    }

    @Override
    public final void applyGadIdless(HashMap result) {
        if (result.isEmpty()) {
            return;
        }
        String gadidless_string = (String) result.get("gad_idless");
        if (gadidless_string == null) {
            return;
        }
        // parseBoolean yields true only for "true" in any letter case; any other text stores
        // false.
        boolean newIdless = Boolean.parseBoolean(gadidless_string);
        this.gadSettings.setGadIdless(newIdless);
        if (newIdless) {
            GadIdlessReporter.report(this.context);
        }
    }
}
