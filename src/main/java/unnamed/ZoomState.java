/*
 * Holds a mutable minimum scale and two snapshot float states, one for the initial scale and one
 * for the current scale. The zoom ratio is current divided by minimum, and setScale passes the
 * value through kotlin.ranges.d.b before storing it.
 */
package unnamed;

public final class ZoomState {
    /**
     * The default saver for [ZoomState].
     */
    public static final StateSaver ZOOM_STATE_SAVER;

    public float minScale;

    public final FloatStateHolder initialScale;

    public final FloatStateHolder currentScale;

    static {
        ListRestoreFunction restore = new ListRestoreFunction(4);
        ZOOM_STATE_SAVER = Savers.listSaver(new ListSaveFunction(4), restore);
    }

    public ZoomState(float minScale, float currentScale, float initialScale) {
        this.minScale = minScale;
        this.initialScale = androidx.compose.runtime.e.a(initialScale);
        this.currentScale = androidx.compose.runtime.e.a(currentScale);
    }

    public final float getZoomRatio() {
        // A zero minimum returns 0 instead of dividing; for example, current 3 with minimum 1.5
        // gives 2.
        if (minScale == 0.0F) {
            return 0.0F;
        }
        return getCurrentScale() / minScale;
    }

    public final float getCurrentScale() {
        // currentScale must be a SnapshotFloatState, or the cast throws ClassCastException.
        return ((SnapshotFloatState) currentScale).getFloatValue();
    }

    public final void setScale(float scale) {
        // Clamp the scale before storing it
        float coercedScale = kotlin.ranges.d.b(scale, minScale, 0.0F);

        // Set the current scale value
        ((SnapshotFloatState) currentScale).setFloatValue(coercedScale);
    }
}
