/*
 * Holds the views of the home screen's layout as final fields, so code that has a binding reaches
 * each view without looking it up again. The constructor only stores what it is given, in the
 * order given, and checks none of the arguments for null. getRoot hands back the outer
 * ConstraintLayout, which is the view that gets attached as the screen's content.
 */
package unnamed;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View binding of R.layout.activity_home (HomeActivity looks the views up and builds it).
 */
public final class ActivityHomeBinding implements ViewBinding {
    /**
     * Private, unlike the other views, and exposed only through getRoot, the single method that
     * the ViewBinding interface requires.
     */
    private final ConstraintLayout rootView;
    public final ComposeView bottomsheet;
    public final ComposeView bottomsheetPaywall;
    public final ConstraintLayout fragmentContent;
    public final ComposeView fullScreenVideoView;
    public final BottomNavigationView homeScreenBottomTabNavigation;
    public final ComposeView purrOverlay;
    public final ComposeView reelsVideoView;

    /**
     * Argument order must match the field list: the four ComposeView parameters share one type, so
     * swapping two of them still compiles but binds the wrong view.
     */
    public ActivityHomeBinding(ConstraintLayout rootView, ComposeView bottomsheet, ComposeView bottomsheetPaywall,
            ConstraintLayout fragmentContent, ComposeView fullScreenVideoView,
            BottomNavigationView homeScreenBottomTabNavigation, ComposeView purrOverlay, ComposeView reelsVideoView) {
        this.rootView = rootView;
        this.bottomsheet = bottomsheet;
        this.bottomsheetPaywall = bottomsheetPaywall;
        this.fragmentContent = fragmentContent;
        this.fullScreenVideoView = fullScreenVideoView;
        this.homeScreenBottomTabNavigation = homeScreenBottomTabNavigation;
        this.purrOverlay = purrOverlay;
        this.reelsVideoView = reelsVideoView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
