/*
 * Obtains the WebView CookieManager, returning null for the root (0) and system (1000) UIDs and
 * when getInstance throws. That failure is logged and reported, so callers must handle null.
 */
package unnamed;

import android.webkit.CookieManager;

public class CookieManagerProvider extends ManagerBase {
    public final CookieManager getCookieManager() {
        AdGlobals globals = AdGlobals.instance;
        ApiHelper apiHelper = globals.apiHelper;
        if (android.os.Process.myUid() == 0 || android.os.Process.myUid() == 1000) {
            return null;
        }
        try {
            return CookieManager.getInstance();
        } catch (Throwable th) {
            AdLog.logError("Failed to obtain CookieManager.", th);
            globals.exceptionReporter.report("ApiLevelUtil.getCookieManager", th);
            return null;
        }
    }
}
