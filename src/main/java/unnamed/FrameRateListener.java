/*
 * Tracks display timing and pushes a derived rate into a FrameSource. A config change stores the
 * new refresh rate, and also the frame interval when vsync is enabled. Each frame then picks
 * currentRate from those fields, scales the frame period, and sets the source's rate only when the
 * result exceeds 1.
 */
package unnamed;

public final class FrameRateListener implements FrameCallback {
    public final ConfigHolder config;
    public double currentRate;
    public double refreshRate;
    public long frameIntervalNanos;
    public final FrameSource source;

    public FrameRateListener(FrameSource frameSource) {
        ConfigHolder.INSTANCE.getClass();
        ConfigSnapshot currentConfig = ConfigStore.currentConfig;
        this.source = frameSource;
        this.config = currentConfig;
        this.currentRate = 60.0d;
        // These defaults all describe 60 Hz, since 1e9 / 16666666 ns is about 60.
        this.frameIntervalNanos = 16666666L;
        this.refreshRate = 60.0d;
    }

    @Override
    public final void onConfigChange(ConfigChange configChange) {
        configChange.getClass();
        this.refreshRate = configChange.refreshRate;
        // With vsync off, the frame interval keeps its last value, which starts at 16666666.
        if (((ConfigSnapshot) this.config).vsyncEnabled) {
            this.frameIntervalNanos = configChange.frameIntervalNanos;
        }
    }

    @Override
    public final void onFrame(FrameData frameData) {
        double d = 60.0d;
        double hz = frameData.hz;
        if (hz > 0.0d) {
            // d2 is the frame period in nanoseconds. If hz is zero or negative, the whole update
            // is skipped.
            double d2 = 1.0E9d / hz;
            ConfigSnapshot configSnapshot = (ConfigSnapshot) this.config;
            if (configSnapshot.vsyncEnabled) {
                this.currentRate = 1.0E9d / this.frameIntervalNanos;
            } else if (configSnapshot.targetFrameRate == 30) {
                // With vsync off and a target of 30, currentRate follows the refresh rate. Any
                // other target leaves currentRate unchanged.
                this.currentRate = this.refreshRate;
            }
            double d3 = this.currentRate;
            // Scale relative to a 60 Hz baseline, capped at 60
            double d4 = 60.0d / d3 * d2;
            // Example: hz 120 gives d2 ≈ 8333333. At currentRate 60, d4 is the same value, which
            // is above 60, so d stays 60. A currentRate of 0 makes d4 infinite, which is also
            // capped to 60.
            if (!(d4 > 60.0d)) {
                d = d4;
            }
            // A NaN d fails this test too, so only finite rates above 1 reach the source.
            if (d > 1.0d) {
                this.source.setRate(d);
            }
        }
    }
}
