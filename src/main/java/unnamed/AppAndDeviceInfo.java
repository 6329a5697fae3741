/*
 * Read-only view of app and build facts (id, version, flavor, build type, debuggable) and device
 * facts (brand, model, type, OS and API level, carrier, screen density), plus tags.
 */
package unnamed;

import com.datadog.android.api.context.DeviceType;

import java.util.List;

public interface AppAndDeviceInfo {
    Integer getAndroidApiLevel();

    String getApplicationId();

    String getApplicationVersion();

    String getBuildType();

    Integer getCarrierId();

    String getDeviceBrand();

    String getDeviceModel();

    String getDeviceName();

    DeviceType getDeviceType();

    String getFlavor();

    String getOsVersion();

    int getScreenDensity();

    String getServiceName();

    String getSourceName();

    List<String> getTags();

    Boolean isDebuggable();
}
