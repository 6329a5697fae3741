/*
 * Bridges a navigation bar's item selection to NavigationBarHelper.onItemSelected with the stored
 * controller and returns that helper's answer.
 */
package unnamed;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;

public final class NavBarItemSelectedListener implements NavigationBarView.b {

    public final NavigationBarController host;
    public NavBarItemSelectedListener(NavigationBarController host) {
        this.host = host;
    }

    @Override
    public final boolean a(MenuItem item) {
        // A null item throws NullPointerException here.
        item.getClass();
        return NavigationBarHelper.onItemSelected(this.host, item);
    }
}
