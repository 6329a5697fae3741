/*
 * Static factory methods that build app-level objects from injected services and context. Every
 * call creates a new object.
 */
package unnamed;

import android.app.Application;
import android.app.usage.UsageStatsManager;
import android.content.Context;

import com.peltador.cooking.di.AppUsageStats;

import java.time.Instant;

public final class SystemProviders implements TypedSubscription {
    public static AppUsageStats provideUsageStats(FranchiseScope scope, Application application, UsageStatsManager usageStatsManager) {
        // Only the stats manager and the application are passed to AppUsageStats.
        return new AppUsageStats(usageStatsManager, application);
    }

    public static ShareLauncher provideHelper(Context context, StringHolder shareApplicationId) {
        return new ShareLauncher(context, shareApplicationId);
    }

    public static Instant provideInstant() {
        // Reads the system clock on each call, so every request gets the current moment.
        Instant instant = java.time.Instant.now();
        return instant;
    }
}
