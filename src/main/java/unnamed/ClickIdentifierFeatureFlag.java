/*
 * Exposes one boolean flag, created once at class load from the default flag URI with false as its
 * default, and reads the flag's current value on each isEnabled call.
 */
package unnamed;

import android.net.Uri;

public final class ClickIdentifierFeatureFlag implements ClickIdentifierFlags {
    public static final FlagValue clickIdentifierControl;

    static {
        Uri uri = FlagUris.defaultUri();
        FlagFactory factory = new FlagFactory(uri, false, true);
        clickIdentifierControl = factory.createBoolean("measurement.service.click_identifier_control", false);
    }

    @Override
    public final boolean isEnabled() {
        return ((Boolean) clickIdentifierControl.get()).booleanValue();
    }
}
