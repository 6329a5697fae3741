/*
 * Monitor contract for cold start, exceptions with an extra list, long tasks, resource start and
 * stop by key, startup and view events. It also covers forwarding internal telemetry events and
 * resetting state.
 */
package unnamed;

import com.datadog.android.internal.telemetry.InternalTelemetryEvent;

import java.util.ArrayList;

public interface TelemetryMonitor extends MonitorApi, AdvancedMonitor {
    void onColdStart();

    void onException(String str, Throwable th, ArrayList arrayList);

    void onLongTask(long j, String str);

    void onResourceStart(String str, com.datadog.android.rum.internal.monitor.b bVar);

    void onResourceStop(String str, com.datadog.android.rum.internal.monitor.b bVar);

    void onStartupEvent(com.datadog.android.rum.internal.startup.d startupEvent);

    void onViewEvent(ViewEventData viewEventData);

    void resetState();

    void sendTelemetryEvent(InternalTelemetryEvent event);
}
