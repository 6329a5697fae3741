/*
 * Runs on each layout pass of a node. It stores the node's width, in pixels, into scrollOffset and
 * may widen minHeightState and set collapsedDelta. The widening happens only while minHeightState
 * still equals the threshold, the stored width is not -1, and collapsedDelta is still 0, so the
 * three states decide whether it runs.
 */
package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToolbarOffsetUpdater implements Function1 {
    public final float thresholdDp;
    public final Density3 density;
    public final MutableValue scrollOffset;
    public final MutableValue minHeightState;
    public final MutableValue collapsedDelta;

    public ToolbarOffsetUpdater(float thresholdDp, Density3 density, MutableValue scrollOffset, MutableValue minHeightState, MutableValue collapsedDelta) {
        this.thresholdDp = thresholdDp;
        this.density = density;
        this.scrollOffset = scrollOffset;
        this.minHeightState = minHeightState;
        this.collapsedDelta = collapsedDelta;
    }

    @Override
    public final Object invoke(Object obj) {
        TransformNode node = (TransformNode)obj;
        node.getClass();
        MutableValue scrollOffsetValue = scrollOffset;
        // the upper 32 bits of the packed size hold the width
        scrollOffsetValue.setValue(Float.valueOf((float)(int)(node.size() >> 32)));
        // minHeightState holds a dp value; it is compared with the threshold in dp and converted
        // to pixels below.
        float minHeight = ((DpValue)minHeightState.getValue()).value;
        // Once collapsedDelta becomes non-zero, or minHeight moves off the threshold, this branch
        // stops running on later passes.
        if (DpValue.areEqual(minHeight, thresholdDp) && ((Number)scrollOffsetValue.getValue()).floatValue() != -1.0F && ((Number)collapsedDelta.getValue()).floatValue() == 0.0F) {
            DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so this converts minHeight to pixels using
            // the system display metrics rather than the injected density.
            float dpValue = TypedValue.applyDimension(1, minHeight, displayMetrics);
            float scrollOffsetValueFloat = ((Number)scrollOffsetValue.getValue()).floatValue();
            // Example: threshold 56dp at a system density of 2 gives 112px. A width of 150 sets
            // minHeightState to density.toDp(150) and collapsedDelta to 38. A width of 100 keeps
            // 112px and sets the delta to 12.
            float maxOf = Math.max(dpValue, scrollOffsetValueFloat);
            minHeightState.setValue(new DpValue(density.toDp(maxOf)));
            collapsedDelta.setValue(Math.abs(((Number)scrollOffsetValue.getValue()).floatValue() - dpValue));
        }
        return Unit.INSTANCE;
    }
}
