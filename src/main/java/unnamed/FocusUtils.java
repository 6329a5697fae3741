/*
 * Helpers between Android view focus and the direction codes used elsewhere. boundsBetween maps a
 * view's focused rectangle into another view's coordinates, requestFocusIn moves focus into a view
 * along an Android direction, and the two converters translate codes to and from Android View
 * focus constants.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

public abstract class FocusUtils {
    /**
     * Shared buffers reused by every boundsBetween call.
     */
    public static final int[] locationBuffer = new int[2];
    public static final Rect focusedRectBuffer = new Rect();

    /**
     * Returns view's focused rect relative to view1. Example: view at (100, 200), view1 at (40,
     * 50), focused rect left 10, top 5, 30 by 20 gives bounds 70, 155, 100, 175.
     */
    public static final FloatBounds boundsBetween(View view, View view1) {
        int[] iArr = locationBuffer;
        view.getLocationInWindow(iArr);
        int i = iArr[0];
        int i2 = iArr[1];
        // The first view's x and y were copied into locals because this call overwrites the same
        // buffer.
        view1.getLocationInWindow(iArr);
        int i3 = iArr[0];
        int i4 = i2 - iArr[1];
        Rect rect = focusedRectBuffer;
        view.getFocusedRect(rect);
        float f = i4;
        float f2 = i - i3;
        float left = rect.left + f2;
        return new FloatBounds(left, rect.top + f, rect.width() + left, rect.top + f + rect.height());
    }

    /**
     * num is an Android focus direction; null means a plain requestFocus with no direction or
     * rect.
     */
    public static final boolean requestFocusIn(View view, Integer num, Rect rect) {
        if (num == null) {
            return view.requestFocus();
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            if (viewGroup.isFocused()) {
                return true;
            }
            if (viewGroup.isFocusable() && !viewGroup.hasFocus()) {
                return viewGroup.requestFocus(num.intValue(), rect);
            }
            if (view instanceof androidx.compose.ui.platform.c) {
                return ((androidx.compose.ui.platform.c) view).requestFocus(num.intValue(), rect);
            }
            // Without a rect, the search starts from the currently focused descendant, and the
            // group itself is asked if nothing is found.
            if (rect == null) {
                View findFocus = viewGroup.hasFocus() ? viewGroup.findFocus() : null;
                View findNextFocus = FocusFinder.getInstance().findNextFocus(viewGroup, findFocus, num.intValue());
                if (findNextFocus != null) {
                    return findNextFocus.requestFocus(num.intValue());
                }
                return view.requestFocus(num.intValue());
            }
            View findNextFocusFromRect = FocusFinder.getInstance().findNextFocusFromRect(viewGroup, rect, num.intValue());
            return findNextFocusFromRect != null ? findNextFocusFromRect.requestFocus(num.intValue(), rect) : viewGroup.requestFocus(num.intValue(), rect);
        }
        return view.requestFocus(num.intValue(), rect);
    }

    /**
     * Maps codes 5, 6, 3, 4, 1, 2 to View.FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT,
     * FOCUS_FORWARD and FOCUS_BACKWARD; other codes give null.
     */
    public static final Integer toFocusDirection(int i) {
        if (i == 5) {
            return 33;
        }
        if (i == 6) {
            return 130;
        }
        if (i == 3) {
            return 17;
        }
        if (i == 4) {
            return 66;
        }
        if (i == 1) {
            return 2;
        }
        return i == 2 ? 1 : null;
    }

    /**
     * Inverse of toFocusDirection; any other Android value gives null.
     */
    public static final FocusDirectionValue toFocusDirectionModifier(int i) {
        if (i == 1) {
            return new FocusDirectionValue(2);
        }
        if (i == 2) {
            return new FocusDirectionValue(1);
        }
        if (i == 17) {
            return new FocusDirectionValue(3);
        }
        if (i == 33) {
            return new FocusDirectionValue(5);
        }
        if (i == 66) {
            return new FocusDirectionValue(4);
        }
        if (i == 130) {
            return new FocusDirectionValue(6);
        }
        return null;
    }
}
