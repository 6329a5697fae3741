/*
 * Runs one of several deferred actions chosen by kind, casting target to the type that kind
 * expects, so a kind paired with the wrong target type fails with ClassCastException. Kinds 2 to 5
 * deactivate the browse screen's home view model, restore a fragment's saved state, try to show
 * the inspiration onboarding balloon, and send pending pause and stop events to a lifecycle. Any
 * kind outside 0 to 5 disposes the target.
 */
package unnamed;

import android.os.Bundle;
import android.os.Trace;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle$Event;

import com.peltador.cooking.R;
import com.peltador.cooking.extensions.HomeActivityUiExtensionsKt;
import com.peltador.cooking.navigation.fragments.BrowseFragment;
import com.peltador.cooking.navigation.home.HomeActivity;

public final class TaskRunnable2 implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        final int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((androidx.compose.ui.platform.a) target).c();
                return;
            case 1:
                final androidx.compose.ui.platform.e checker = (androidx.compose.ui.platform.e) target;
                Trace.beginSection("measureAndLayout");
                // Each traced step ends its section in finally, so an exception still closes the
                // section. The trailing flag reset is reached only when both steps return
                // normally.
                try {
                    checker.e.u(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    checker.n();
                } finally {
                    Trace.endSection();
                }
                checker.s0 = false;
                return;
            case 2:
                ((BrowseFragment) target).getHomeViewModel().setActive(false);
                return;
            case 3:
                Fragment fragment = (Fragment) target;
                FragmentViewModelHolder fragmentViewModelHolder = fragment.B0;
                Bundle bundle = fragment.e_2;
                // The stored bundle is cleared after being handed to the registry, so running this
                // again passes null instead of restoring the same state twice.
                fragmentViewModelHolder.savedStateRegistry.restore(bundle);
                fragment.e_2 = null;
                return;
            case 4:
                HomeActivity homeActivity = (HomeActivity) target;
                int classInit = HomeActivity.initMarker;
                // All conditions must hold: the balloon-seen preference is false, the inspiration
                // tab is enabled, it was not already shown in this activity, the shown count is at
                // most 3, hasPurrAccess is false and no paywall is visible. For example, a count
                // of 4 skips the balloon.
                if (!homeActivity.getCookingPreferences().storage.preferences.getBoolean("KEY_HAS_SEEN_INSPIRATION_ONBOARDING_BALLOON", false) && homeActivity.isInspirationTabEnabled() && !homeActivity.inspirationScreenShown && homeActivity.getCookingPreferences().storage.preferences.getInt("INSPIRATION_TAB_ONBOARDING_BALLOON_SHOWN_COUNT", 0) <= 3 && !homeActivity.hasPurrAccess() && !homeActivity.isPaywallVisible) {
                    // The shown flag is set before the anchor lookup, so even a missing anchor
                    // stops later runs from trying again.
                    homeActivity.inspirationScreenShown = true;
                    View firstChild = homeActivity.getBinding().contentContainer.getChildAt(0);
                    // The anchor can only be found when the container's first child is the
                    // inspiration navigation view.
                    InspirationNavigationView inspirationNavigationView = firstChild instanceof InspirationNavigationView ? (InspirationNavigationView) firstChild : null;
                    View anchor = inspirationNavigationView != null ? inspirationNavigationView.findViewById(R.id.inspirationNavigation) : null;
                    if (anchor != null) {
                        if (anchor.isLaidOut() && !anchor.isLayoutRequested()) {
                            // The balloon is created once and kept in paywallSheet, so later runs
                            // reuse it.
                            if (homeActivity.paywallSheet == null) {
                                homeActivity.paywallSheet = HomeActivityUiExtensionsKt.createBalloon(homeActivity, anchor);
                            }
                            OnboardingBalloon balloon = homeActivity.paywallSheet;
                            if (balloon != null) {
                                OnboardingBalloon.show(balloon, anchor);
                                return;
                            }
                            return;
                        }
                        // Show the balloon once the anchor has been laid out
                        anchor.addOnLayoutChangeListener(new LayoutChangeHandler(1, homeActivity));
                        return;
                    }
                    return;
                }
                return;
            case 5:
                LifecycleObserverState lifecycleObserverState = (LifecycleObserverState) target;
                LifecycleEventTarget lifecycle = lifecycleObserverState.lifecycle;
                // Pause is sent when nothing is resumed, and stop only when nothing is started and
                // pause was already sent, so stop never comes before pause. For example,
                // resumedCount 0 and startedCount 0 send ON_PAUSE then ON_STOP. resumedCount 1 and
                // startedCount 0 send neither unless pausedSent was already true.
                if (lifecycleObserverState.resumedCount == 0) {
                    lifecycleObserverState.pausedSent = true;
                    lifecycle.handleLifecycleEvent(Lifecycle$Event.ON_PAUSE);
                }
                if (lifecycleObserverState.startedCount == 0 && lifecycleObserverState.pausedSent) {
                    lifecycle.handleLifecycleEvent(Lifecycle$Event.ON_STOP);
                    lifecycleObserverState.stopSent = true;
                    return;
                }
                return;
            default:
                ViewDisposer.dispose((ViewDisposer) target);
                return;
        }
    }
}
