/*
 * Passes a message to Logger2.report when px is zero or negative.
 */
package unnamed;

public final class DimensionChecks {

    public static final void requirePositivePx(int px) {
        if (px > 0) {
            return;
        }
        Logger2.report("px must be > 0.");
    }
}
