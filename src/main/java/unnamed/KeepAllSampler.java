/*
 * Sampler whose accept returns true for every span; the settings pass straight to AbstractSampler.
 */
package unnamed;

public final class KeepAllSampler extends AbstractSampler {
    @Override
    public final boolean accept(com.datadog.trace.core.a span) {
        return true;
    }

    public KeepAllSampler(SamplerSetting samplerSetting) {
        super(samplerSetting);
    }
}
