/*
 * Holds views the caller has already inflated: the constructor stores the root layout and the app
 * bar's nested binding, and getRoot hands back that stored root.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of fragment_browse: its root and the app bar. */
public final class BrowseBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppBarBinding appBar;

    public BrowseBinding(ConstraintLayout rootView, AppBarBinding appBar) {
        this.rootView = rootView;
        this.appBar = appBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
