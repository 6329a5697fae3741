/*
 * On every touch event, not only the down event, the listener sets clickTracker.clicked and calls
 * performClick. The event is stored only when the CAPTURE_TOUCH_DOWN flag is on.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that stores the down event when enabled, marks the click and performs it.
 */
public final class TouchTracker implements View.OnTouchListener {

    public final AdTouchHost handler;

    public TouchTracker(AdTouchHost handler) {
        this.handler = handler;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        AdTouchHost phased =
                (AdTouchHost)this.handler;
        // Action 0 is MotionEvent.ACTION_DOWN, so only down events are stored.
        if ((Boolean) Settings2.instance.flags.get(ExperimentFlags.CAPTURE_TOUCH_DOWN) && motionEvent != null && motionEvent.getAction() == 0) {
            phased.touchEventRef.value = motionEvent;
        }
        phased.clickTracker.clicked = true;
        if (view != null) {
            view.performClick();
        }

        // Returning false leaves the event unconsumed.
        return false;
    }
}
