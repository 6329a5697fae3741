/*
 * Holds two LinearLayout references for one layout. rootLayout is exposed as the root view through
 * RootViewProvider, and contentLayout is kept only as a field.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public final class LinearLayoutBinding implements RootViewProvider {
    public final LinearLayout rootLayout;
    public final LinearLayout contentLayout;

    public LinearLayoutBinding(LinearLayout rootLayout, LinearLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
