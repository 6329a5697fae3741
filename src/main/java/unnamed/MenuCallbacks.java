/*
 * Two callbacks on a MenuHost: one takes a MenuProvider, the other a selected MenuItem.
 */
package unnamed;

import android.view.MenuItem;

import androidx.core.view.MenuHost;
import androidx.core.view.MenuProvider;

public interface MenuCallbacks {
   void onPrepareMenu(MenuHost menuHost, MenuProvider menuProvider);

   void onMenuItemSelected(MenuHost menuHost, MenuItem menuItem);
}
