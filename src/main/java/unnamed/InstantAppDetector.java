/*
 * Caches the package manager's instant-app answer for one application context; the method is
 * synchronized so both static fields change together.
 */
package unnamed;

import android.content.Context;

public final class InstantAppDetector {
    public static Boolean cachedIsInstantApp;
    public static Context appContext;

    public static synchronized boolean isInstantApp(Context context) {
        context = context.getApplicationContext();
        // Reuse needs the very same application context instance, compared by identity.
        if (appContext != null && cachedIsInstantApp != null && appContext == context) {
            return cachedIsInstantApp.booleanValue();
        }
        cachedIsInstantApp = null;
        cachedIsInstantApp = Boolean.valueOf(context.getPackageManager().isInstantApp());
        appContext = context;
        return cachedIsInstantApp.booleanValue();
    }
}
