/*
 * Table of long metric ids. Most entries are copied from MetricSource, and others reuse an entry
 * declared above them, so several names share one value. Changing one base entry changes every
 * name that points to it, directly or through a chain.
 */
package unnamed;

public abstract class MetricIds {
    public static final long METRIC_LOWER_A = MetricSource.BASE_LOWER_A;
    public static final long METRIC_LOWER_B = MetricSource.BASE_LOWER_B;
    public static final long METRIC_LOWER_C = MetricSource.BASE_LOWER_C;
    public static final long METRIC_LOWER_D = MetricSource.BASE_LOWER_D;
    public static final long METRIC_LOWER_E = MetricSource.BASE_LOWER_E;
    public static final long METRIC_LOWER_F = MetricSource.BASE_LOWER_F;
    /**
     * METRIC_LOWER_G has the same value as METRIC_LOWER_F.
     */
    public static final long METRIC_LOWER_G = METRIC_LOWER_F;
    public static final long METRIC_LOWER_H = MetricSource.BASE_LOWER_H;
    public static final long METRIC_LOWER_I = MetricSource.BASE_LOWER_I;
    public static final long METRIC_LOWER_J = MetricSource.BASE_LOWER_J;
    public static final long METRIC_LOWER_K = MetricSource.BASE_LOWER_K;
    public static final long METRIC_LOWER_L = MetricSource.BASE_LOWER_L;
    public static final long METRIC_LOWER_M = MetricSource.BASE_LOWER_M;
    public static final long METRIC_LOWER_N = MetricSource.BASE_LOWER_N;
    public static final long METRIC_LOWER_O = MetricSource.BASE_LOWER_O;
    public static final long METRIC_LOWER_P = MetricSource.BASE_LOWER_P;
    public static final long METRIC_LOWER_Q = MetricSource.BASE_LOWER_Q;
    /**
     * Two-step chain: R equals G, which equals F.
     */
    public static final long METRIC_LOWER_R = METRIC_LOWER_G;
    public static final long METRIC_LOWER_S = MetricSource.BASE_LOWER_S;
    public static final long METRIC_LOWER_T = MetricSource.BASE_LOWER_T;
    public static final long METRIC_LOWER_U = MetricSource.BASE_LOWER_U;
    public static final long METRIC_LOWER_V = MetricSource.BASE_LOWER_V;
    public static final long METRIC_LOWER_W = MetricSource.BASE_LOWER_W;
    public static final long METRIC_LOWER_X = MetricSource.BASE_LOWER_X;
    public static final long METRIC_LOWER_Y = MetricSource.BASE_LOWER_Y;
    public static final long METRIC_LOWER_Z = MetricSource.BASE_LOWER_Z;
    /**
     * The first three upper entries reuse the lower M, K and Z values.
     */
    public static final long METRIC_UPPER_A = METRIC_LOWER_M;
    public static final long METRIC_UPPER_B = METRIC_LOWER_K;
    public static final long METRIC_UPPER_C = METRIC_LOWER_Z;
    public static final long METRIC_UPPER_D = MetricSource.BASE_UPPER_D;
    public static final long METRIC_UPPER_E = MetricSource.BASE_UPPER_E;
    /**
     * F and G reuse the lower Q and O values, and H in turn reuses the upper E value.
     */
    public static final long METRIC_UPPER_F = METRIC_LOWER_Q;
    public static final long METRIC_UPPER_G = METRIC_LOWER_O;
    public static final long METRIC_UPPER_H = METRIC_UPPER_E;
    /**
     * METRIC_UPPER_I reuses METRIC_LOWER_A, and METRIC_UPPER_P below copies it, so all three names
     * share one value.
     */
    public static final long METRIC_UPPER_I = METRIC_LOWER_A;
    public static final long METRIC_UPPER_J = MetricSource.BASE_UPPER_J;
    public static final long METRIC_UPPER_K = MetricSource.BASE_UPPER_K;
    public static final long METRIC_UPPER_L = MetricSource.BASE_UPPER_L;
    public static final long METRIC_UPPER_M = MetricSource.BASE_UPPER_M;
    public static final long METRIC_UPPER_N = MetricSource.BASE_UPPER_N;
    public static final long METRIC_UPPER_O = MetricSource.BASE_UPPER_O;
    public static final long METRIC_UPPER_P = METRIC_UPPER_I;
    /**
     * Q, S and T reuse the lower Y, W and U values.
     */
    public static final long METRIC_UPPER_Q = METRIC_LOWER_Y;
    public static final long METRIC_UPPER_R = MetricSource.BASE_UPPER_R;
    public static final long METRIC_UPPER_S = METRIC_LOWER_W;
    public static final long METRIC_UPPER_T = METRIC_LOWER_U;
    /**
     * An alias must refer to a field declared above it; here U copies R, which is set two lines
     * earlier.
     */
    public static final long METRIC_UPPER_U = METRIC_UPPER_R;
}
