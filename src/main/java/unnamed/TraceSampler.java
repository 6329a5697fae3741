/*
 * Sampler that scales a wrapped sampler's rate by a per-event session sample rate, and lets the
 * wrapped sampler decide whenever the rate comes out unchanged.
 */
package unnamed;

public final class TraceSampler implements Sampler {
    public final com.datadog.android.trace.b sampler;

    public TraceSampler(com.datadog.android.trace.b sampler) {
        sampler.getClass();
        this.sampler = sampler;
    }

    // Scales the rate by the session sample rate (a percentage) when the event carries one
    public static float computeSampleRate(SpanEvent event, float f) {
        // A missing or non-numeric value leaves the rate as it was passed in.
        Object value = event.context().featureAttributes().get("session_sample_rate");
        boolean isNumber = value instanceof Number;
        Float sessionRate = null;
        Number number;
        if (isNumber) {
            number = (Number) value;
        } else {
            number = null;
        }
        if (number != null) {
            sessionRate = number.floatValue();
        }
        if (sessionRate != null) {
            // With a rate of 50 and a session rate of 20, the result is 20 * 50 / 100 = 10;
            // results are clamped to the range 0 to 100.
            return RangeUtils.coerceIn(sessionRate * f / 100.0F, 0.0F, 100.0F);
        }
        return f;
    }

    @Override
    public final boolean shouldSample(Object o) {
        SpanEvent event = (SpanEvent) o;
        event.getClass();
        com.datadog.android.core.sampling.a baseSampler = this.sampler;
        float baseRate = baseSampler.c();
        float effectiveRate = computeSampleRate(event, baseRate);
        // When the scaled rate equals the base rate, for example when there is no session rate,
        // the wrapped sampler decides. Otherwise a new b built with the scaled rate decides.
        if (effectiveRate == baseRate) {
            return baseSampler.a(event);
        }
        return new com.datadog.android.trace.b(effectiveRate).a(event);
    }

    @Override
    public final Float getSampleRate() {
        return this.sampler.c();
    }
}
