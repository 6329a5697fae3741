/*
 * Turns a snapshot of RUM view and session state into an error event payload, and produces an
 * updated snapshot whose error counters are raised by one. buildErrorEvent reads connectivity,
 * attributes, telemetry ids, account, user, session and view data from RumErrorData, and device,
 * service and clock offset from FlagSet. It converts view-model enums to error-model enums by
 * constant name. Both methods are static and take the mapper explicitly; buildErrorEvent uses it
 * only for the SDK core's internal logger.
 */
package unnamed;

import com.datadog.android.rum.model.ErrorEvent$Category;
import com.datadog.android.rum.model.ErrorEvent$ConnectivityStatus;
import com.datadog.android.rum.model.ErrorEvent$DeviceType;
import com.datadog.android.rum.model.ErrorEvent$ErrorEventSessionType;
import com.datadog.android.rum.model.ErrorEvent$ErrorEventSource;
import com.datadog.android.rum.model.ErrorEvent$ErrorSource;
import com.datadog.android.rum.model.ErrorEvent$Interface;
import com.datadog.android.rum.model.ErrorEvent$SourceType;
import com.datadog.android.rum.model.ViewEvent$Interface;
import com.datadog.android.rum.model.ViewEvent$ViewEventSource;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class RumErrorEventMapper {

    public final com.datadog.android.rum.internal.anr.b anrDetector;

    public final RumEventReader eventMapper;

    public final SdkCoreHandle sdkCore;

    /**
     * Both helper objects are built from the SDK core's internal logger, the same logger
     * buildErrorEvent later passes when converting the view source.
     */
    public RumErrorEventMapper(SdkCoreHandle sdkCore) {
        com.datadog.android.rum.internal.domain.event.a eventReader = new com.datadog.android.rum.internal.domain.event.a(sdkCore.getInternalLogger(), 0);
        com.datadog.android.rum.internal.anr.b traceParser = new com.datadog.android.rum.internal.anr.b(sdkCore.getInternalLogger());
        this.sdkCore = sdkCore;
        this.eventMapper = eventReader;
        this.anrDetector = traceParser;
    }

    /**
     * rumErrorData.user, session, sessionData and view, and flagSet.device and timing, are
     * dereferenced without checks, so each must be non-null. Connectivity, telemetry counters,
     * attributes, account, view source, view metric, threads and view attributes may be null; each
     * then leads to a null or default field.
     */
    public static final ViewEventPayload buildErrorEvent(RumErrorEventMapper rumErrorEventMapper, FlagSet flagSet, ErrorEvent$SourceType sourceType, ErrorEvent$Category category, String message, long timestamp, Long elapsedTime, String stackTrace, String errorType, List threads, RumErrorData rumErrorData) {
        RumConnectivity rumConnectivity = rumErrorData.connectivity;
        RumTelemetryCounters rumTelemetryCounters = rumErrorData.telemetryCounters;
        ErrorConnectivityData errorConnectivityData = null;
        if (rumConnectivity != null) {
            // valueOf matches by constant name, so every connectivity status and interface name
            // must also exist in the error enums, or valueOf throws IllegalArgumentException.
            ErrorEvent$ConnectivityStatus status = ErrorEvent$ConnectivityStatus.valueOf(rumConnectivity.status.name());
            Iterable interfaces = rumConnectivity.interfaces;
            ArrayList errorInterfaces = null;
            if (interfaces != null) {
                ArrayList interfaceList = new ArrayList(CollectionSizes.collectionSizeOrDefault(interfaces, 10));
                for (ViewEvent$Interface networkInterface : (Iterable<ViewEvent$Interface>) interfaces) {
                    interfaceList.add(ErrorEvent$Interface.valueOf(networkInterface.name()));
                }
                errorInterfaces = interfaceList;
            }
            RumCarrierInfo carrier = rumConnectivity.carrier;
            // A missing carrier still yields a carrier object, with both name and id null.
            errorConnectivityData = new ErrorConnectivityData(status, errorInterfaces, null, new ErrorCarrierData(carrier != null ? carrier.name : null, carrier != null ? carrier.id : null));
        }
        RumAttributesHolder rumAttributesHolder = rumErrorData.attributes;
        Map map = rumAttributesHolder != null ? rumAttributesHolder.attributes : null;
        // Missing attributes become an empty mutable map, so the additional context is never built
        // from null.
        if (map == null) {
            map = new LinkedHashMap<>();
        }
        Map extras = rumTelemetryCounters != null ? rumTelemetryCounters.extras : new LinkedHashMap<>();
        // Telemetry is attached when any of the session, error, view or action ids is set or
        // extras is non-empty. With all four ids null and no extras, hasTelemetry is false and the
        // telemetry field stays null.
        boolean hasTelemetry = ((rumTelemetryCounters != null ? rumTelemetryCounters.sessionId : null) == null && (rumTelemetryCounters != null ? rumTelemetryCounters.errorId : null) == null && (rumTelemetryCounters != null ? rumTelemetryCounters.viewId : null) == null && (rumTelemetryCounters != null ? rumTelemetryCounters.actionId : null) == null && extras.isEmpty()) ? false : true;
        RumAccount account = rumErrorData.account;
        RumDeviceInfo rumDeviceInfo = flagSet.device;
        // The event time is the given timestamp shifted by the clock offset; for example,
        // timestamp 1000 with offsetNs 250 gives 1250.
        long offsetNs = timestamp + flagSet.timing.offsetNs;
        String service = flagSet.service;
        ErrorUserInfo errorUserInfo = new ErrorUserInfo(rumErrorData.user.id, null);
        String viewName = rumErrorData.viewName;
        ErrorSessionInfo errorSessionInfo = new ErrorSessionInfo(rumErrorData.session.id, ErrorEvent$ErrorEventSessionType.USER, null);
        ViewEvent$ViewEventSource viewSource = rumErrorData.viewSource;
        String sourceName;
        // The event source is null when there is no view source or its string form is null;
        // otherwise it is converted from that string using the SDK core's logger.
        ErrorEvent$ErrorEventSource eventSource = (viewSource == null || (sourceName = viewSource.b().getAsString()) == null) ? null : com.datadog.android.rum.internal.domain.scope.c.g(sourceName, rumErrorEventMapper.sdkCore.getInternalLogger());
        ErrorViewInfo errorViewInfo = new ErrorViewInfo(rumErrorData.sessionData.id, 16, rumErrorData.sessionData.path, rumErrorData.sessionData.url, rumErrorData.sessionData.referrer);
        ErrorTelemetryInfo errorTelemetryInfo = null;
        if (hasTelemetry) {
            Object telemetryCompanion = ErrorTelemetryInfo.Companion;
            errorTelemetryInfo = new ErrorTelemetryInfo(rumTelemetryCounters != null ? rumTelemetryCounters.sessionId : null, rumTelemetryCounters != null ? rumTelemetryCounters.viewId : null, rumTelemetryCounters != null ? rumTelemetryCounters.actionId : null, rumTelemetryCounters != null ? rumTelemetryCounters.errorId : null, extras);
        }
        ErrorNetworkInfo errorNetworkInfo = null;
        if (account != null) {
            Object networkCompanion = ErrorNetworkInfo.Companion;
            errorNetworkInfo = new ErrorNetworkInfo(account.accountId, account.accountName, account.additionalProperties);
        }
        ErrorOsInfo errorOsInfo = new ErrorOsInfo(rumDeviceInfo.osName, rumDeviceInfo.osVersion, null, rumDeviceInfo.osVersionMajor);
        ErrorEvent$DeviceType deviceType = com.datadog.android.rum.internal.domain.scope.c.c(rumDeviceInfo.deviceTypeName);
        String architecture = rumDeviceInfo.architecture;
        String locale = rumDeviceInfo.locale;
        String brand = rumDeviceInfo.brand;
        String model = rumDeviceInfo.model;
        ErrorDeviceInfo errorDeviceInfo = new ErrorDeviceInfo(deviceType, architecture, locale, brand, model, null, null, null, null, null, rumDeviceInfo.batteryLevel, rumDeviceInfo.screenDensity, rumDeviceInfo.lowRam, 2016);
        ErrorDdInfo errorDdInfo = new ErrorDdInfo(null, 3);
        RumViewMetric rumViewMetric = rumErrorData.view.metric;
        Number metricValue;
        float sampleRate;
        // The view metric's value, read as a float, becomes the sample rate; for example, an
        // Integer 1 becomes 1.0F. Without a metric or value it is 0.0F.
        if (rumViewMetric != null && (metricValue = rumViewMetric.value) != null) {
            sampleRate = metricValue.floatValue();
        } else {
            sampleRate = 0.0F;
        }
        ErrorContextInfo errorContextInfo = new ErrorContextInfo(errorDdInfo, new SampleConfiguration(Float.valueOf(sampleRate), null, null, null));
        AdditionalContext additionalContext = new AdditionalContext(map);
        // A fresh random UUID is drawn on every call, so two calls for the same error produce
        // different ids.
        String id = UUID.randomUUID().toString();
        ArrayList threadInfos = null;
        // Each thread snapshot's name, stack, state and crashed flag are carried into a thread
        // entry. A null threads list leaves the entry list null rather than empty.
        if (threads != null) {
            ArrayList threadList = new ArrayList(CollectionSizes.collectionSizeOrDefault(threads, 10));
            for (ThreadSnapshot threadSnapshot : (List<ThreadSnapshot>) threads) {
                threadList.add(new ErrorThreadInfo(threadSnapshot.name, threadSnapshot.stack, threadSnapshot.state, threadSnapshot.crashed));
            }
            threadInfos = threadList;
        }
        ErrorEventPayload errorEventPayload = new ErrorEventPayload(id, message, ErrorEvent$ErrorSource.SOURCE, stackTrace, Boolean.TRUE, null, errorType, category, sourceType, null, threadInfos, elapsedTime, 251472);
        String url = rumErrorData.viewUrl;
        RumAttributesHolder rumAttributesHolder2 = rumErrorData.viewAttributes;
        // View attributes are wrapped in their own context only when present; otherwise that slot
        // is null.
        return new ViewEventPayload(offsetNs, errorUserInfo, viewName, url, null, service, ErrorUtils.describeService(flagSet), errorSessionInfo, eventSource, errorViewInfo, errorTelemetryInfo, errorNetworkInfo, errorConnectivityData, null, errorOsInfo, errorDeviceInfo, errorContextInfo, additionalContext, null, errorEventPayload, rumAttributesHolder2 != null ? new AdditionalContext(rumAttributesHolder2.attributes) : null, 11591696);
    }

    /**
     * Returns a copy instead of changing the argument. The session error count starts at 1 when
     * absent and otherwise goes up by one, so 4 becomes 5. The view's error count also goes up by
     * one while its other fields carry over unchanged.
     */
    public static final RumErrorData withIncrementedErrorCount(RumErrorEventMapper rumErrorEventMapper, RumErrorData rumErrorData) {
        RumSessionData rumSessionData = rumErrorData.sessionData;
        RumCounter rumCounter = rumSessionData.errorCount;
        RumViewData view = rumErrorData.view;
        return RumErrorData.copy$default(rumErrorData, RumSessionData.copy$default(rumSessionData, null, rumCounter != null ? new RumCounter(rumCounter.count + 1L) : new RumCounter(1L), 2013265919), null, null, new RumViewData(view.header, view.metric, view.title, view.subtitle, view.errorCount + 1L, view.items, view.stats, view.details, view.extras), null, 8125951);
    }
}
