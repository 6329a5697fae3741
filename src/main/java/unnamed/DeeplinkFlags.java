/*
 * Reports readiness by reading, on each isReady call, a boolean flag that FlagFactory creates once
 * at class load from the base flag URI.
 */
package unnamed;

import android.net.Uri;

public final class DeeplinkFlags implements Readiness {
    public static final FlagValue deeplinkFromBowFlag;

    @Override
    public final boolean isReady() {
        return ((Boolean)deeplinkFromBowFlag.get()).booleanValue();
    }

    static {
        Uri uri = FlagUris.baseUri();
        FlagFactory factory = new FlagFactory(uri, false, true);
        deeplinkFromBowFlag = factory.booleanFlag("measurement.sdk.collection.retrieve_deeplink_from_bow_2", true);
    }
}
