/*
 * Corner treatment whose drawArc resets the path at size·fraction with 180 and 90, then lines to
 * (size·fraction, 0); e.g. size 8, fraction 0.5 ends at (4, 0).
 */
package unnamed;

public final class ArcShape extends CornerTreatmentBase {
    @Override
    public final void drawArc(ShapePath shapePath, float fraction, float size) {
        shapePath.reset(size * fraction, 180.0f, 90.0f);
        shapePath.lineTo(
                (float)(size * Math.sin(Math.toRadians((double)90.0f)) * fraction), (float)(size * Math.sin(Math.toRadians(0.0)) * fraction));
    }

    public ArcShape(int i) {
        super(i);
    }
}
