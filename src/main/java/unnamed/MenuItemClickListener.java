/*
 * Handles a menu click by first notifying onSelect and then asking two handlers in turn, and
 * reports the click as consumed if either one accepts it.
 */
package unnamed;

import android.view.MenuItem;

public final class MenuItemClickListener implements MenuItemClickHandler, MenuItemHandler
{
    public final ItemCallback onSelect;
    public final ClickHandler menuHandler;
    
    public MenuItemClickListener(final ItemCallback onSelect, final ClickHandler menuHandler) {
        this.onSelect = onSelect;
        this.menuHandler = menuHandler;
    }
    
    @Override
    public boolean onMenuItemClick(final MenuItem menuItem) {
        // A null item throws NullPointerException here, before onSelect runs.
        menuItem.getClass();
        this.onSelect.invoke(menuItem);
        // The check short-circuits: onMenuItemSelected is consulted only when handleMenuItem
        // returns false.
        return MenuNavigation.handleMenuItem(this.menuHandler, menuItem) || ComposeUtils2.onMenuItemSelected(this.menuHandler, menuItem);
    }
}
