package unnamed;

/**
 * Both logs are negative, so the ratio is positive, about 2.358.
 */
public final class FlingDecayConstants {
    /** Ratio of ln(0.78) to ln(0.9). */
    public static final float decayRatio = (float) (Math.log(0.78) / Math.log(0.9));
}
