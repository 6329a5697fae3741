/*
 * Gathers device facts. Build values go into static fields, the model is exposed through a nested
 * Hardware object, and the package name of the current WebView implementation is read once at
 * construction.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.WebView;

public class DeviceInfo {

    private static final String OS_VERSION = Build.VERSION.RELEASE;
    /**
     * Picks the VERSION_CODES field at position SDK_INT in the getFields array and takes its name.
     * If the array has no more than SDK_INT entries, class initialization throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final String NAME = Build.VERSION_CODES.class.getFields()[Build.VERSION.SDK_INT].getName();

    private static final String DEVICE_MODEL = Build.MODEL;
    private static final String PRODUCT = Build.PRODUCT;
    private static final String MANUFACTURER = Build.MANUFACTURER;
    private static final String DEVICE_ID = Build.DEVICE;
    private static final String HARDWARE = Build.HARDWARE;
    private static final String FINGERPRINT = Build.FINGERPRINT;
    private static final String TAGS = Build.TAGS;

    public final Context context;
    public final Hardware hardware = new Hardware();
    /** The package of the WebView implementation the device uses, or null when it has none. */
    public final String webViewPackage;

    public DeviceInfo(Context context) {
        this.context = context;
        // WebView.getCurrentWebViewPackage exists from API level 26. When it returns null,
        // webViewPackage is null.
        PackageInfo webView = WebView.getCurrentWebViewPackage();
        this.webViewPackage = webView != null ? webView.packageName : null;
    }

    /** The device's hardware, as Build reports it. */
    public static final class Hardware {
        /**
         * Every Hardware instance copies the same static DEVICE_MODEL value.
         */
        public final String model = DEVICE_MODEL;
    }
}
