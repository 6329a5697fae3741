/*
 * Builds a StateListAnimator that animates an AppBarLayout's elevation from its enabled, liftable
 * and lifted states, then installs it on the layout. The state sets are checked in the order they
 * were added, and the first match wins.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;

import com.google.android.material.appbar.AppBarLayout;
import com.peltador.cooking.R;

public final class AppBarElevationAnimator {
    public static final int[] stateListAnimatorAttrs = {android.R.attr.stateListAnimator};

    public static void setDefaultStateListAnimator(AppBarLayout appBarLayout, float elevation) {
        // Duration in milliseconds from an integer resource, shared by the two enabled-state
        // animators.
        int integer = appBarLayout.getResources().getInteger(R.integer.app_bar_elevation_anim_duration);
        StateListAnimator stateListAnimator = new StateListAnimator();
        // Liftable but not lifted: no elevation
        stateListAnimator.addState(new int[]{android.R.attr.state_enabled, R.attr.state_liftable, -R.attr.state_lifted}, ObjectAnimator.ofFloat(appBarLayout, "elevation", new float[]{0.0f}).setDuration(integer));
        // Any other enabled state, such as lifted or not liftable, animates to the given
        // elevation. This entry must follow the liftable-and-unlifted one, or it would match
        // first.
        stateListAnimator.addState(new int[]{android.R.attr.state_enabled}, ObjectAnimator.ofFloat(appBarLayout, "elevation", new float[]{elevation}).setDuration(integer));
        // The empty state set matches everything left, which here means disabled, and drops
        // elevation to zero at once.
        stateListAnimator.addState(new int[0], ObjectAnimator.ofFloat(appBarLayout, "elevation", new float[]{0.0f}).setDuration(0L));
        appBarLayout.setStateListAnimator(stateListAnimator);
    }
}
