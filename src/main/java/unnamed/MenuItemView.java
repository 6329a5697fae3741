/*
 * Gives read and write access to a menu item's MenuItemData.
 */
package unnamed;

public interface MenuItemView {
    MenuItemData getItemData();

    void setItemData(MenuItemData itemData);
}
