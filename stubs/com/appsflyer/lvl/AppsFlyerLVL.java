// Stand-in for AppsFlyer's licence-verification add-on (com.appsflyer.lvl, served by no registry).
// The AppsFlyer SDK (af-android-sdk) hands its licence check to this class; there is no licence
// server to ask, so every check is refused: the listener always gets a failure and never a result.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {
    private AppsFlyerLVL() {
    }

    /** Called by the SDK when its licence check ends: a signed result or the reason it failed. */
    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception reason);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("No licence server: licence check refused"));
    }
}
