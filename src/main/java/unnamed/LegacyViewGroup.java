/*
 * A ViewGroup subclass whose onLayout and onMeasure both throw NullPointerException on any call;
 * its only constructor is protected and passes a null Context to ViewGroup.
 */
package unnamed;

import android.view.ViewGroup;

@Deprecated
public final class LegacyViewGroup extends ViewGroup {
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        throw null;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        throw null;
    }

    protected LegacyViewGroup() {
        super(null);
    }
}
