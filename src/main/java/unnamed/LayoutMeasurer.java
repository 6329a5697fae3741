package unnamed;

/**
 * Measures with constraints passed as a single long.
 */
public interface LayoutMeasurer {
    public abstract LayoutResult measure(LayoutScope scope, long constraints);
}
