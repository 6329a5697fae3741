/*
 * Exposes gray2A2A2A as a public constant, produced by ColorUtils.fromArgb when the class is
 * initialized.
 */
package unnamed;

public final class DefaultColors {
    public static final long gray2A2A2A;

    static {
        ColorUtils.fromArgb(4281493629L);
        ColorUtils.fromArgb(4283928506L);
        gray2A2A2A = ColorUtils.fromArgb(4280953386L);
    }
}
