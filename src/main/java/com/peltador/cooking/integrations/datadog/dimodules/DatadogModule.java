/*
 * Builds the OkHttp tracing interceptor for the hosts listed in config. It samples traces at the
 * config's trace sample rate and uses the tracer from TracerProvider.
 */
package com.peltador.cooking.integrations.datadog.dimodules;

import unnamed.ConverterEntry;
import unnamed.DatadogConfig;
import unnamed.PercentageSampler;
import unnamed.Provider3;
import unnamed.TracerProvider;
import unnamed.TracingInterceptorBuilder;
import unnamed.VideoPlayerFactory;

public abstract class DatadogModule implements Provider3 {
    public static com.datadog.android.okhttp.a providesDatadogTracingInterceptor(VideoPlayerFactory builder, DatadogConfig config) {
        float sampleRate = config.getSampleRates().getTraceSampleRate();
        // The rate read above goes into a PercentageSampler, which ConverterEntry pairs with a
        // module-defined block to form the sampler.
        com.datadog.android.okhttp.a var10000 = new TracingInterceptorBuilder(config.getTracedHosts())
                .withSampler(new ConverterEntry(new DatadogModule$providesDatadogTracingInterceptor$1(), new PercentageSampler(0, sampleRate)))
                .withTracer(TracerProvider.get()).build();
        return var10000;
    }
}
