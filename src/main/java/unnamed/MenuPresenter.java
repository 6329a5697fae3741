/*
 * Contract for an object that presents a MenuModel. initForMenu binds it to a context and menu. It
 * updates its view, handles submenu selection, closing and expansion of item action views, reports
 * through a PresenterCallback, and saves and restores its state as a Parcelable.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;

public interface MenuPresenter {
    void updateMenuView(boolean cleared);

    void setCallback(PresenterCallback cb);

    boolean flagActionItems();

    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    boolean onSubMenuSelected(SubMenuModel subMenu);

    boolean expandItemActionView(MenuItemModel item);

    boolean collapseItemActionView(MenuItemModel item);

    int getId();

    Parcelable onSaveInstanceState();

    void onRestoreInstanceState(Parcelable state);

    void initForMenu(Context context, MenuModel menu);
}
