// Stand-in for the listener type of Xiaomi's GetApps install-referrer library (com.miui.referrer,
// served by no registry here). The AppsFlyer SDK has a class that implements it, and the JVM needs
// the type to load that class; the library's client itself is not here, so the SDK finds no
// GetApps referrer (as on a phone without that store) and never calls this listener.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
