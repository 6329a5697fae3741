/*
 * Implements every TelemetryMonitor method shown here with no effect: view, action, resource,
 * error, crash, long-task, session, telemetry and feature-flag calls all return at once.
 */
package unnamed;

import com.datadog.android.internal.telemetry.InternalTelemetryEvent;
import com.datadog.android.rum.RumActionType;
import com.datadog.android.rum.RumErrorSource;
import com.datadog.android.rum.RumResourceKind;
import com.datadog.android.rum.RumResourceMethod;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import com.datadog.android.rum.resource.ResourceId;

/**
 * Monitor that discards the events it receives.
 */
public final class NoOpRumMonitor implements TelemetryMonitor {
    /**
     * Resource starts and stops are not matched by key, so a stop without a start is accepted
     * silently.
     */
    @Override
    public final void stopResource(ResourceId key, Integer statusCode, Long size, RumResourceKind kind,
            LinkedHashMap attributes) {
    }

    @Override
    public final void startAction(RumActionType type, String name, LinkedHashMap attributes) {
    }

    @Override
    public final void addEvent(String name, String value, Map attributes) {
    }

    @Override
    public final void eventSent(String viewId, com.datadog.android.rum.internal.monitor.b event) {
    }

    @Override
    public final void sendTelemetryEvent(InternalTelemetryEvent event) {
    }

    /**
     * No view stack is kept, so startView and stopView calls need not be paired or ordered.
     */
    @Override
    public final void stopView(Object key, Map<String, ? extends Object> attributes) {
    }

    @Override
    public final void start() {
    }

    /**
     * Returns a map from a library helper rather than stored attributes; because adding and
     * clearing attributes do nothing, this never reflects them.
     */
    @Override
    public final Map<String, Object> getAttributes() {
        return kotlin.collections.b.c();
    }

    /**
     * No session state exists, so stopping or resetting a session can be called any number of
     * times in any order.
     */
    @Override
    public final void stopSession() {
    }

    @Override
    public final void addLongTask(long durationNs, String target) {
    }

    @Override
    public final void addViewAttributes(String key, LinkedHashMap attributes) {
    }

    @Override
    public final void resetSession() {
    }

    @Override
    public final void startResource(ResourceId key, RumResourceMethod method, String url,
            Map<String, ? extends Object> attributes) {
    }

    @Override
    public final void addFeatureFlagEvaluation(String name, Object value, Map attributes) {
    }

    @Override
    public final void clearAttributes() {
    }

    @Override
    public final void stopResourceWithError(ResourceId key, String message, Throwable throwable, Map attributes) {
    }

    /**
     * Returns null, so any caller of getInternalMonitor must cope with there being no internal
     * monitor.
     */
    @Override
    public final InternalMonitor getInternalMonitor() {
        return null;
    }

    @Override
    public final void addAction(RumActionType type, String name, Map<String, ? extends Object> attributes) {
    }

    /**
     * Nothing is buffered, so flush has no work to do.
     */
    @Override
    public final void flush() {
    }

    @Override
    public final void onAppStartup(com.datadog.android.rum.internal.startup.d event) {
    }

    @Override
    public final void addError(String message, RumErrorSource source, Throwable throwable,
            Map<String, ? extends Object> attributes) {
    }

    /**
     * The message, throwable and thread list are all dropped.
     */
    @Override
    public final void addCrash(String message, Throwable throwable, ArrayList threads) {
    }

    @Override
    public final void handleEvent(RumEvent event) {
    }

    @Override
    public final void eventDropped(String viewId, com.datadog.android.rum.internal.monitor.b event) {
    }

    @Override
    public final void startView(Object key, String name) {
    }
}
