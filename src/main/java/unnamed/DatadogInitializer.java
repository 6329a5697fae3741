/*
 * Sets up the Datadog SDK once for the app and turns on each product named in a lazily built
 * config. getInstance builds that config on first use under a shared lock and caches it in a
 * volatile field. initialize reads the config, starts the core SDK with granted consent, and then
 * turns on RUM, logs, tracing and NDK crash reports as the product set asks. createConfig takes
 * the client token from the Secrets holder and the sample rates from a parameter store, and a
 * developer preference can force full trace sampling. The time initialize spends is passed to
 * InitDurationTracker.
 */
package unnamed;

import android.app.Application;
import android.preference.PreferenceManager;

import com.datadog.android.Datadog;
import com.datadog.android._InternalProxy;
import com.datadog.android.api.SdkCore;
import com.datadog.android.core.configuration.Configuration;
import com.datadog.android.log.Logs;
import com.datadog.android.log.LogsConfiguration;
import com.datadog.android.ndk.NdkCrashReports;
import com.datadog.android.privacy.TrackingConsent;
import com.datadog.android.rum.Rum;
import com.datadog.android.rum.RumConfiguration;
import com.datadog.android.trace.DatadogTracing;
import com.datadog.android.trace.GlobalDatadogTracer;
import com.datadog.android.trace.Trace;
import com.datadog.android.trace.TraceConfiguration;
import com.datadog.android.trace.TracingHeaderType;
import com.datadog.android.trace.api.tracer.DatadogTracer;
import com.datadog.android.trace.api.tracer.DatadogTracerBuilder;
import com.peltador.android.datadog.DatadogProduct;
import com.peltador.cooking.R;
import com.peltador.cooking.Secrets;
import com.peltador.cooking.integrations.statsig.StatsigCookingParameterStore;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;

public abstract class DatadogInitializer {
    /**
     * createConfig gives the same three header types to every traced host.
     */
    public static final Set<TracingHeaderType> propagationStyles;
    /**
     * Written only inside the lock. Being volatile, a thread that sees it non-null also sees the
     * fully built config.
     */
    public static volatile DatadogConfig cachedInstance;
    public static final Object lock;

    /**
     * Double-checked locking: the unlocked read serves the usual case, and the second read under
     * the lock stops two first callers from both building a config. Only the call that builds the
     * config uses the context, so later calls ignore their argument.
     */
    public static final DatadogConfig getInstance(Application context) {
        DatadogConfig result = cachedInstance;
        if (result == null) {
            DatadogConfig created;
            synchronized (lock) {
                created = cachedInstance;
                if (created == null) {
                    created = createConfig(context);
                    cachedInstance = created;
                }
            }
            return created;
        }
        return result;
    }

    public static final void initialize(Application context) {
        // Reading the tracker makes sure it is set up before timing starts.
        AtomicLong totalDuration = InitDurationTracker.totalDuration;
        // The measured time covers config creation on the first call as well as every SDK and
        // product setup step.
        long startTime = System.currentTimeMillis();
        DatadogConfig config = getInstance(context);
        String clientToken = config.clientToken;
        DatadogSampleRates sampleRates = config.sampleRates;
        Set<DatadogProduct> enabledProducts = (Set<DatadogProduct>) config.enabledProducts;
        String env = config.env;
        String artifactId = config.variant;
        String serviceName = config.service;
        Map additionalConfig = Collections.emptyMap();
        // Crash reports are switched on in the core configuration whatever the product set holds.
        // The additional configuration is an empty map.
        Configuration.Builder configBuilder = new Configuration.Builder(clientToken, env, artifactId, serviceName).setUseDeveloperModeWhenDebuggable(config.useDeveloperModeWhenDebuggable).setCrashReportsEnabled(true).setAdditionalConfiguration(additionalConfig);
        // Every product uploads to the intake that the datadog_intake_url setting names (this
        // machine, over plain http).
        String intakeUrl = context.getString(R.string.datadog_intake_url);
        // allowClearTextHttp is applied to the builder before build, so the setting is part of the
        // built configuration.
        Configuration configuration = _InternalProxy.Companion.allowClearTextHttp(configBuilder).build();
        SdkCore sdkCore = Datadog.initialize(context, configuration, TrackingConsent.GRANTED);
        // If the SDK returns no core, no product is turned on, but the elapsed time is still
        // recorded.
        if (sdkCore != null) {
            // Verbose SDK logging only for debuggable builds (ApplicationInfo.FLAG_DEBUGGABLE).
            Number verbosity = 2;
            if ((context.getApplicationInfo().flags & 2) == 0) {
                verbosity = null;
            }
            if (verbosity != null) {
                Datadog.setVerbosity(verbosity.intValue());
            }
            if (enabledProducts.contains(DatadogProduct.RUM)) {
                String rumApplicationId = config.rumApplicationId;
                RumConfiguration.Builder rumBuilder = new RumConfiguration.Builder(rumApplicationId).useCustomEndpoint(intakeUrl);
                // The session sample rate is the RUM rate that createConfig read from the
                // parameter store.
                rumBuilder.setSessionSampleRate(sampleRates.rum);
                if (config.useManualViewTracking) {
                    // Passing null clears the view tracking strategy, which leaves views to be
                    // tracked by hand.
                    rumBuilder.useViewTrackingStrategy(null);
                }
                Function1 rumConfigurationCustomizer = config.rumConfigurationCustomizer;
                if (rumConfigurationCustomizer != null) {
                    // The customizer runs after the endpoint, sample rate and tracking strategy
                    // are set, so it can override any of them.
                    rumConfigurationCustomizer.invoke(rumBuilder);
                }
                Object obj = additionalConfig.get("_dd.telemetry.configuration_sample_rate");
                Float f = obj instanceof Number ? Float.valueOf(((Number) obj).floatValue()) : null;
                if (f != null) {
                    rumBuilder.setTelemetrySampleRate(f.floatValue());
                }
                Rum.enable(rumBuilder.build(), sdkCore);
            }
            if (enabledProducts.contains(DatadogProduct.LOGS)) {
                Logs.enable(new LogsConfiguration.Builder().useCustomEndpoint(intakeUrl).build(), sdkCore);
            }
            if (enabledProducts.contains(DatadogProduct.TRACE)) {
                Trace.enable(new TraceConfiguration.Builder().useCustomEndpoint(intakeUrl).build(), sdkCore);
                // Header types from all traced hosts are merged into one set. With createConfig's
                // map, both hosts share the same three types, so the set ends with three entries.
                Set<TracingHeaderType> headerTypes = new HashSet<>();
                for (Object hostTypes : config.tracedHosts.values()) {
                    headerTypes.addAll((Set<TracingHeaderType>) hostTypes);
                }
                DatadogTracerBuilder builder = DatadogTracing.newTracerBuilder(sdkCore).withServiceName(config.service)
                        .withSampleRate(sampleRates.trace)
                        .withTracingHeadersTypes(headerTypes)
                        .setBundleWithRumEnabled(enabledProducts.contains(DatadogProduct.RUM));
                for (Object item : config.tracerTags.entrySet()) {
                    Map.Entry property = (Map.Entry) item;
                    // Each key and value is cast to String, so a tag that is not a string throws
                    // ClassCastException.
                    builder.withTag((String) property.getKey(), (String) property.getValue());
                }
                DatadogTracer tracer = builder.build();
                // Registers the tracer only if no global tracer is set yet. An existing tracer is
                // left unchanged.
                GlobalDatadogTracer.registerIfAbsent(tracer);
            }
            if (enabledProducts.contains(DatadogProduct.NDK)) {
                // createConfig's product set leaves out NDK, so this step is skipped for configs
                // it builds.
                NdkCrashReports.enable(sdkCore);
            }
        }
        InitDurationTracker.record(System.currentTimeMillis() - startTime);
    }

    public static final DatadogConfig createConfig(Application context) {
        String clientToken = Secrets.DATADOG_PRD.value();
        StatsigCookingParameterStore store = StatsigCookingParameterStore.INSTANCE;
        float rumSampleRate = (float) store.getDatadogRumSampleRate();
        // The developer flag comes from the default shared preferences and is false when absent.
        // When true, the trace rate becomes 100; otherwise the store's rate is used, so a stored 5
        // gives 5.0.
        boolean forceFullSampling = context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), 0).getBoolean("com.peltador.cooking.devsettings.datadog.force_trace_sampling", false);
        float traceSampleRate = forceFullSampling ? 100.0F : (float) store.getDatadogTraceSampleRate();
        // Only RUM, logs and trace are turned on, and both traced hosts get the propagationStyles
        // set.
        return new DatadogConfig(clientToken, new DatadogSampleRates(rumSampleRate, traceSampleRate), MapsKt.mapOf(new Pair<>("primary.example", propagationStyles), new Pair<>("short.example", propagationStyles)), SetsKt.setOf(new DatadogProduct[]{DatadogProduct.RUM, DatadogProduct.LOGS, DatadogProduct.TRACE}), null);
    }

    static {
        Set v2;
        // This runs during class initialization, so the header set and the lock exist before any
        // static method uses them.
        v2 = SetsKt.setOf(new TracingHeaderType[]{TracingHeaderType.TRACECONTEXT, TracingHeaderType.DATADOG, TracingHeaderType.B3});
        propagationStyles = v2;
        lock = new Object();
    }
}
