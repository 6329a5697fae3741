/*
 * Bottom-navigation variant of the shared navigation menu view; it only supplies the item layout
 * and default item margin resources that the base class asks for.
 */
package unnamed;

import android.content.Context;

import com.peltador.cooking.R;

public final class BottomNavigationMenuView extends NavigationMenuViewBase {
    public BottomNavigationMenuView(Context context) {
        super(context);
    }

    @Override
    public int getItemDefaultMarginResId() {
        return R.dimen.design_bottom_navigation_margin;
    }

    @Override
    public int getItemLayoutResId() {
        return R.layout.design_bottom_navigation_item;
    }
}
