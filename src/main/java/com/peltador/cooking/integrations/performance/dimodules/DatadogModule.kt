/*
 * Builds the logging and tracing objects the app receives through dependency provision, and
 * switches them on only when their status providers allow it. createLogger reads the logger status
 * once. If it is Enabled, the method runs the Datadog setup with per-application settings, sets up
 * tracing only if the tracing status is also Enabled, then builds a configured Logger and attaches
 * metadata and subscription details to it. Otherwise it returns a bare builder-made Logger with
 * nothing attached. The other methods wrap their inputs: package-version metadata, a logger
 * adapter, a subscription decorator and a tracing interceptor.
 */
package com.peltador.cooking.integrations.performance.dimodules

import android.app.Application
import android.util.Log
import com.datadog.android.Datadog
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.log.Logger
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.trace.AndroidTracer
import com.datadog.android.trace.TracingHeaderType
import com.peltador.android.performancetrackerclient.datadog.TracingInterceptor
import com.peltador.cooking.common.util.DeviceConfig
import io.opentracing.util.GlobalTracer
import unnamed.DataDogLoggerMetadata
import unnamed.DatadogLoggerAdapter
import unnamed.DatadogSettingsProvider
import unnamed.LoggerAdapter
import unnamed.LoggerStatus
import unnamed.LoggerStatusProvider
import com.datadog.android.log.Logs
import unnamed.LogsConfig
import unnamed.PackageUtils
import unnamed.Provider
import unnamed.SubscriberInfo
import unnamed.SubscriptionInfoDecorator
import unnamed.Tag
import unnamed.TraceIdProvider
import unnamed.Traces
import unnamed.TracesConfig
import unnamed.TracingStatus
import unnamed.TracingStatusProvider

class DatadogModule {
    /**
     * Reached only from createLogger after the Datadog setup call, and only when the logger and
     * tracing statuses are both Enabled; Traces.enable runs before the tracer built below is
     * passed to GlobalTracer.
     */
    private fun initTracing() {
        Traces.enable(TracesConfig.Builder().build())
        GlobalTracer.d(
            AndroidTracer.Builder()
                .f(
                    listOf(
                        TracingHeaderType.TRACECONTEXT,
                        TracingHeaderType.DATADOG,
                        TracingHeaderType.B3
                    )
                )
                .e(25.0)
                .a()
        )
    }

    fun createLogger(
        application: Application,
        dataDogLoggerMetadata: DataDogLoggerMetadata,
        subscriptionInfoDecorator: SubscriptionInfoDecorator,
        dataDogLoggerStatusProvider: LoggerStatusProvider,
        dataDogTracingStatusProvider: TracingStatusProvider
    ): Logger {
        // Computed once and checked again at the attach step, so metadata and subscription
        // decoration are applied only to the logger built in the enabled branch.
        val isEnabled = dataDogLoggerStatusProvider.status == LoggerStatus.Enabled
        val dataDogLogger = if (isEnabled) {
            val settings = DatadogSettingsProvider.settingsFor(application)
            Datadog.d(
                application,
                Configuration.a(
                    settings.clientToken,
                    settings.environmentName,
                    settings.variant,
                    "android-cooking"
                ).b(false)
                    .c(true).a(),
                TrackingConsent.GRANTED
            )

            // The tracing status is read only inside the enabled branch, so with logging disabled
            // tracing is never set up whatever its status; the same flag is passed to the logger
            // builder below.
            val isTracingEnabled = dataDogTracingStatusProvider.status == TracingStatus.Enabled

            if (isTracingEnabled) {
                initTracing()
            }

            Datadog.g(Log.VERBOSE)

            Logs.enable(LogsConfig.Builder().build())

            Logger.Builder()
                .h("android-cooking")
                .g(true)
                .e(true)
                .d(isTracingEnabled)
                .f("com.peltador.NYTimes")
                .a()
        } else {
            // Disabled path: a Logger built with no options, and no metadata or subscription info
            // attached.
            Logger.Builder().a()
        }

        if (isEnabled) {
            dataDogLoggerMetadata.attachTo(dataDogLogger)
            subscriptionInfoDecorator.decorate(dataDogLogger)
        }

        return dataDogLogger
    }

    fun createDataDogLoggerMetadata(
        deviceConfig: DeviceConfig,
        context: Application
    ): DataDogLoggerMetadata {
        // Null when getPackageInfo returns null; otherwise, for example, package "a.b" with
        // versionName "3.1" gives "a.b/3.1", and a null versionName is interpolated as "a.b/null".
        val packageVersion: String? = PackageUtils.getPackageInfo(context)?.run {
            "$packageName/$versionName"
        }
        return DataDogLoggerMetadata(deviceConfig, packageVersion, context)
    }

    /**
     * Takes the Provider itself rather than a built Logger.
     */
    fun providesLoggerAdapter(dataDogLogger: Provider<Logger>): LoggerAdapter =
        DatadogLoggerAdapter(dataDogLogger)

    fun providesSubscriptionInfoDecorator(subscriberInfo: SubscriberInfo) =
        SubscriptionInfoDecorator(subscriberInfo)

    /**
     * The "eid" tag value comes from a lambda that creates a new TraceIdProvider each time it
     * runs, and falls back to an empty string when currentTraceId returns null.
     */
    fun providesDatadogTracingInterceptor() = TracingInterceptor(
        tags = listOf(Tag(key = "eid", providerForTag = { TraceIdProvider().currentTraceId() ?: "" }))
    )

    companion object
}
