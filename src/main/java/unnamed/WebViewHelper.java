/*
 * Provides static helpers around the platform WebView. They find the installed WebView package,
 * falling back to reflection and then PackageManager, wrap a WebView through the factory in
 * WebViewGlue, and return the variations header only when the feature check passes.
 */
package unnamed;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;

public final class WebViewHelper {

    public static final int DEFAULT_INDEX = 0;

    static {
        Uri.parse("*");
        Uri.parse("");
    }

    public static PackageInfo getWebViewPackageInfo(Application app) {
        // Uses the public WebView call first and falls back only when it returns null.
        PackageInfo res = WebView.getCurrentWebViewPackage();
        if (res != null) {
            return res;
        }
        String packageName;
        try {
            // Calls the static getCurrentWebViewPackageName on android.webkit.WebViewUpdateService
            // by reflection, with a null receiver because the method is static; any listed
            // reflection failure returns null.
            packageName = (String) Class.forName("android.webkit.WebViewUpdateService").getMethod("getCurrentWebViewPackageName").invoke(null);
            if (packageName == null) {
                return null;
            }
        } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            return null;
        }
        // Resolves the name to a PackageInfo with flags 0; a package that is not installed gives
        // null.
        PackageManager packageManager = app.getPackageManager();
        try {
            return packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static ServiceProvider2 createWebViewWrapper(WebView webView) {
        // Wraps the object created by the factory in ServiceProvider2 with type code 3.
        return new ServiceProvider2(3, WebViewGlue.instance.factory.createWebView(webView));
    }

    public static String getVariationsHeader2() {
        // Checks support first, so an unsupported feature throws the exception from
        // WebViewFeatures.unsupportedException without calling into the factory.
        if (WebViewFeatures.VARIATIONS_HEADER.isSupported()) {
            return WebViewGlue.instance.factory.getStatics().getVariationsHeader();
        } else {
            throw WebViewFeatures.unsupportedException();
        }
    }
}
