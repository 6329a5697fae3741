/*
 * Holds a start and an end index in int cells plus an IndexWindow that is fed each new start. Mode
 * 1 sets up the window with 30 and 100 and any other mode with 90 and 200; setRange writes both
 * ends and updates the window, and the getters read the cells back.
 */
package unnamed;

public final class RangeTracker
{
    public final void setRange(final int n, final int n2) {
        switch (this.mode) {
            default: {
                // Any mode other than 0 lands here and puts the rejected index in the message; the
                // int is widened to float before it is compared with 0.
                if (!(n >= 0.0f)) {
                    Checks.requireFailed("Index should be non-negative (" + n + ")");
                }
                ((MutableIntCell)this.startValue).setIntValue(n);
                // The start is written first, then the window is updated with it, then the end is
                // written; the end itself is never checked.
                this.valueTracker.update(n);
                ((MutableIntCell)this.endValue).setIntValue(n2);
                break;
            }
            case 0: {
                if (!(n >= 0.0f)) {
                    Checks.requireFailed("Index should be non-negative");
                }
                ((MutableIntCell)this.startValue).setIntValue(n);
                this.valueTracker.update(n);
                ((MutableIntCell)this.endValue).setIntValue(n2);
                break;
            }
        }
    }
    
    public RangeTracker(final int pendingValue, final int i, final int mode) {
        this.mode = mode;
        // This switch splits on 1 while setRange splits on 0, so mode 0 gets the 90/200 window and
        // the short message, and mode 1 gets the 30/100 window and the message with the index.
        switch (mode) {
            default: {
                this.startValue = androidx.compose.runtime.e.h(pendingValue);
                this.endValue = androidx.compose.runtime.e.h(i);
                this.valueTracker = new IndexWindow(pendingValue, 90, 200);
                return;
            }
            case 1: {
                this.startValue = androidx.compose.runtime.e.h(pendingValue);
                this.endValue = androidx.compose.runtime.e.h(i);
                this.valueTracker = new IndexWindow(pendingValue, 30, 100);
                return;
            }
        }
    }
    
    public final int getStartValue() {
        switch (this.mode) {
            default: {
                // Every accessor casts the holders to MutableIntCell, so the values from
                // androidx.compose.runtime.e.h must be of that type or a ClassCastException
                // follows.
                return ((MutableIntCell)this.startValue).getIntValue();
            }
            case 1: {
                return ((MutableIntCell)this.startValue).getIntValue();
            }
        }
    }
    
    public final int getEndValue() {
        switch (this.mode) {
            default: {
                return ((MutableIntCell)this.endValue).getIntValue();
            }
            case 1: {
                return ((MutableIntCell)this.endValue).getIntValue();
            }
        }
    }
    
    public final int mode;
    public final IntStateHolder startValue;
    public final IntStateHolder endValue;
    public final IndexWindow valueTracker;
    public Object pendingValue;
    public boolean dirty;
}
