/*
 * Measures the largest vertical space left for content beside a tracked layout node. The space is
 * taken within the window's visible frame, shrunk by marginPx at top and bottom, and is written to
 * heightSink each time invoke runs.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KeyboardOverlapCalculator implements Function0 {
    public final ViewHolder viewHolder;
    public final int marginPx;
    public final MutableValue stateHolder;
    public final DecayProvider heightSink;

    public KeyboardOverlapCalculator(ViewHolder viewHolder, int marginPx, MutableValue stateHolder, DecayProvider heightSink) {
        this.viewHolder = viewHolder;
        this.marginPx = marginPx;
        this.stateHolder = stateHolder;
        this.heightSink = heightSink;
    }

    @Override
    public final Object invoke() {
        View view = this.viewHolder.view;
        Rect windowVisibleFrame = new Rect();
        view.getWindowVisibleDisplayFrame(windowVisibleFrame);
        int top = windowVisibleFrame.top;
        int bottom = windowVisibleFrame.bottom;
        TransformNode imeState = (TransformNode) this.stateHolder.getValue();
        Rect2 offsetRect = Rect2.ZERO;
        if (imeState != null && imeState.isAttached()) {
            long origin = imeState.toWindowOffset(0L);
            long s = SizeConversions.toSize(imeState.getSize());
            offsetRect = StateHolder.unpackRectOffset(origin, s);
        }
        int i = this.marginPx;
        int k1 = top + i;
        int k2 = bottom - i;
        // Largest free span above or below the node inside the visible frame; the whole frame if the node lies outside it
        int g1 = !(offsetRect.top > ((float) bottom)) && !(offsetRect.bottom < ((float) top)) ? DensityRounder.roundToInt(Math.max(offsetRect.top - k1, k2 - offsetRect.bottom)) : k2 - k1;
        // Example: frame 0..2000, margin 10 and node 500..700 give max(490, 1290) = 1290. A margin
        // larger than half the frame, such as 60 on 0..100 with the node lying outside, gives -20,
        // which is clamped to 0.
        int g2 = Math.max(g1, 0);
        this.heightSink.setIntValue(g2);
        return Unit.INSTANCE;
    }
}
