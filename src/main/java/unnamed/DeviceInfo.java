package unnamed;

import android.os.Build;

public class DeviceInfo {

    /**
     * Every value is read once, when the class initializes.
     */
    private static final String OS_VERSION = Build.VERSION.RELEASE;
    /**
     * Computed during class initialization, so an exception here fails the class load.
     */
    private static final String NAME = Build.VERSION_CODES.class.getFields()[Build.VERSION.SDK_INT].getName();

    private static final String DEVICE_MODEL = Build.MODEL;
    private static final String PRODUCT = Build.PRODUCT;
    private static final String MANUFACTURER = Build.MANUFACTURER;
    private static final String DEVICE_ID = Build.DEVICE;
    private static final String HARDWARE = Build.HARDWARE;
    private static final String FINGERPRINT = Build.FINGERPRINT;
    private static final String TAGS = Build.TAGS;
}
