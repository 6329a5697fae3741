/*
 * Creates, caches and shows a menu popup anchored to a view. getPopup builds the popup on first
 * use, choosing a cascading or standard implementation from the display's smaller dimension. It
 * copies the helper's menu, anchor, callback, icon and gravity settings into that popup, and
 * showAt then positions and shows it. handleDismiss drops the cached popup and notifies the
 * optional dismiss listener, so the next getPopup builds a new one from the current field values.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.peltador.cooking.R;

public class MenuPopupHelper {
    public View anchorView;
    public final PopupDismissListener popupDismissListener;
    public final Context context;
    public PopupWindow.OnDismissListener dismissListener;
    public boolean forceShowIcon;
    public final MenuModel menu;
    public final boolean overflowOnly;
    public MenuPopup popup;
    public PresenterCallback presenterCallback;
    public final int popupStyleAttr;
    public int dropDownGravity;

    public void handleDismiss() {
        // Clearing the cache is what lets later changes to anchorView, gravity or other fields
        // reach the next popup.
        this.popup = null;
        PopupWindow.OnDismissListener onDismissListener = this.dismissListener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }

    }

    public final MenuPopup getPopup() {
        if (this.popup == null) {
            Context context2 = this.context;
            Display display = ((WindowManager) context2.getSystemService("window")).getDefaultDisplay();
            Point point = new Point();
            // getRealSize fills in the full display size in pixels; the smaller side, such as 1080
            // for 1080 x 2400, is compared with the resource dimension.
            display.getRealSize(point);
            MenuPopup created;
            // Screens wide enough for cascading submenus get the cascading popup.
            if (Math.min(point.x, point.y) >= context2.getResources().getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width)) {
                created = new CascadingMenuPopup(this.context, this.anchorView, this.popupStyleAttr, this.overflowOnly);
            } else {
                created = new StandardMenuPopup(this.context, this.menu, this.anchorView, this.popupStyleAttr, this.overflowOnly);
            }
            // These settings are copied only at creation; changing the helper's fields while a
            // popup is cached does not affect that popup.
            created.addMenu(this.menu);
            created.setDismissListener(this.popupDismissListener);
            created.setAnchorView(this.anchorView);
            created.setPresenterCallback(this.presenterCallback);
            created.setForceShowIcon(this.forceShowIcon);
            created.setGravity(this.dropDownGravity);
            this.popup = created;
        }
        return this.popup;
    }

    public final void showAt(int x, int y, boolean useOffsets, boolean ignoreBounds) {
        MenuPopup popup = getPopup();
        popup.setIgnoreBounds(ignoreBounds);
        if (useOffsets) {
            // In the gravity case tested here, x is moved left by the anchor's width before it
            // becomes the horizontal offset.
            if ((Gravity.getAbsoluteGravity(this.dropDownGravity, this.anchorView.getLayoutDirection()) & 7) == 5) {
                x -= this.anchorView.getWidth();
            }

            popup.setHorizontalOffset(x);
            popup.setVerticalOffset(y);
            // This is half of 48 dp in pixels, for example 48 at density 2.0, which gives a 96 x
            // 96 epicenter rectangle centred on (x, y).
            int incrementPixels = (int) ((this.context.getResources().getDisplayMetrics().density * 48.0F) / 2.0F);
            popup.epicenterBounds = new Rect(x - incrementPixels, y - incrementPixels, x + incrementPixels, y + incrementPixels);
        }

        popup.show();
    }

    public final boolean isShowing() {
        ShowablePopup popupClassic = this.popup;
        // Returns false when no popup has been created yet or after a dismiss cleared it.
        return popupClassic != null && popupClassic.isShowing();
    }

    public MenuPopupHelper(Context context, MenuModel menu, View anchorView, boolean overflowOnly, int popupStyleAttr, int popupStyleRes) {
        this.dropDownGravity = 8388611;
        this.popupDismissListener = new PopupDismissListener(this);
        this.context = context;
        this.menu = menu;
        this.anchorView = anchorView;
        this.overflowOnly = overflowOnly;
        this.popupStyleAttr = popupStyleAttr;
    }

}
