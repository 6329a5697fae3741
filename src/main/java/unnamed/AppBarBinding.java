package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the browse tab's app bar (R.id.app_bar in fragment_browse): the header and
 * personal-space Compose hosts and the offline and maintenance banners.
 */
public final class AppBarBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ComposeView header;
    public final TextView maintenanceModeView;
    public final TextView offlineView;
    public final ComposeView personalSpace;

    public AppBarBinding(ConstraintLayout rootView, ComposeView header, TextView maintenanceModeView,
            TextView offlineView, ComposeView personalSpace) {
        this.rootView = rootView;
        this.header = header;
        this.maintenanceModeView = maintenanceModeView;
        this.offlineView = offlineView;
        this.personalSpace = personalSpace;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
