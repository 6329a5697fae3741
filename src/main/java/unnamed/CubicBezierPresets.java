/*
 * Builds a series of BezierCurve instances in a static initializer but keeps only the one with
 * control values 0.42, 0.0, 0.58, 1.0, in EASE_IN_OUT. The other curves are built and then
 * discarded.
 */
package unnamed;

public final class CubicBezierPresets {
    public static final BezierCurve EASE_IN_OUT;

    static {
        // Every constructor call still runs, so any work done in BezierCurve's constructor happens
        // for all 28 curves even though only one is stored.
        new BezierCurve(0.25f, 0.1f, 0.25f, 1.0f);
        new BezierCurve(0.0f, 0.0f, 0.58f, 1.0f);
        new BezierCurve(0.42f, 0.0f, 1.0f, 1.0f);
        // These values match the control points of the CSS ease-in-out timing function.
        EASE_IN_OUT = new BezierCurve(0.42f, 0.0f, 0.58f, 1.0f);
        new BezierCurve(0.12f, 0.0f, 0.39f, 0.0f);
        new BezierCurve(0.61f, 1.0f, 0.88f, 1.0f);
        new BezierCurve(0.37f, 0.0f, 0.63f, 1.0f);
        new BezierCurve(0.32f, 0.0f, 0.67f, 0.0f);
        new BezierCurve(0.33f, 1.0f, 0.68f, 1.0f);
        new BezierCurve(0.65f, 0.0f, 0.35f, 1.0f);
        new BezierCurve(0.64f, 0.0f, 0.78f, 0.0f);
        new BezierCurve(0.22f, 1.0f, 0.36f, 1.0f);
        new BezierCurve(0.83f, 0.0f, 0.17f, 1.0f);
        new BezierCurve(0.55f, 0.0f, 1.0f, 0.45f);
        new BezierCurve(0.0f, 0.55f, 0.45f, 1.0f);
        new BezierCurve(0.85f, 0.0f, 0.15f, 1.0f);
        new BezierCurve(0.11f, 0.0f, 0.5f, 0.0f);
        new BezierCurve(0.5f, 1.0f, 0.89f, 1.0f);
        new BezierCurve(0.45f, 0.0f, 0.55f, 1.0f);
        new BezierCurve(0.5f, 0.0f, 0.75f, 0.0f);
        new BezierCurve(0.25f, 1.0f, 0.5f, 1.0f);
        new BezierCurve(0.76f, 0.0f, 0.24f, 1.0f);
        new BezierCurve(0.7f, 0.0f, 0.84f, 0.0f);
        new BezierCurve(0.16f, 1.0f, 0.3f, 1.0f);
        new BezierCurve(0.87f, 0.0f, 0.13f, 1.0f);
        new BezierCurve(0.36f, 0.0f, 0.66f, -0.56f);
        new BezierCurve(0.34f, 1.56f, 0.64f, 1.0f);
        new BezierCurve(0.68f, -0.6f, 0.32f, 1.6f);
    }
}
