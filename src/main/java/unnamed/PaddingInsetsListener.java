/*
 * Adds window insets to a view's padding and applies the result as relative padding. Bottom gains
 * the bottom inset, while start and end gain the left or right inset according to layout
 * direction. The passed Padding is updated in place, and the insets are returned unchanged.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class PaddingInsetsListener implements InsetsUtils.Listener {
    @Override
    public final WindowInsetsData onApply(View view, WindowInsetsData insets, InsetsUtils.Padding padding) {
        int bottom = padding.bottom;
        padding.bottom = insets.bottomInset() + bottom;
        WeakHashMap<View, PropertyAnimation> animations = ViewHelpers.animations;
        boolean rtl = false;
        // 1 is View.LAYOUT_DIRECTION_RTL.
        if (view.getLayoutDirection() == 1) {
            rtl = true;
        }

        int left = insets.leftInset();
        int right = insets.rightInset();
        // Start and end swap sides in a right-to-left layout.
        int start = padding.start += rtl ? right : left;
        int end = padding.end += rtl ? left : right;
        view.setPaddingRelative(start, padding.top, end, padding.bottom);
        return insets;
    }
}
