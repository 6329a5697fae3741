package unnamed;

import android.view.MenuItem;

/**
 * Callbacks that receive the menu host along with the provider or selected item.
 */
public interface MenuCallbacks {
   void onPrepareMenu(MenuHost menuHost, MenuProvider menuProvider);

   void onMenuItemSelected(MenuHost menuHost, MenuItem menuItem);
}
