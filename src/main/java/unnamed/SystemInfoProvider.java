/*
 * Source of SystemInfo, with an initialize hook that takes an Android Context.
 */
package unnamed;

import android.content.Context;

import com.datadog.android.core.internal.system.SystemInfo;

public interface SystemInfoProvider {
    SystemInfo getSystemInfo();

    void initialize(Context context);
}
