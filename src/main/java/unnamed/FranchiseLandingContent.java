/*
 * Composable content for the franchise landing fragment, built as one Function2 class with two
 * kinds. Kind 0 wraps the screen in RecentlyViewedCarousel.themed and passes it a remembered kind
 * 1 instance that shares the same fragment, view and audio manager. Kind 1 gets the HomeActivity
 * from the fragment's weak reference and turns the view model state into a State. It then builds a
 * scaffold whose two remembered lambdas both receive that State. Both kinds run their body only
 * when composer.R accepts the changed flags; otherwise they call composer.U.
 */
package unnamed;

import android.media.AudioManager;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.platform.ComposeView;

import com.peltador.cooking.features.franchise.viewmodel.FranchiseViewModel;
import com.peltador.cooking.navigation.fragments.FranchiseLandingFragment;
import com.peltador.cooking.navigation.home.HomeActivity;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class FranchiseLandingContent implements Function2 {
    /**
     * 0 builds the outer wrapper; any other value runs the screen body.
     */
    public final int kind;
    public final FranchiseLandingFragment fragment;
    public final ComposeView view;
    public final AudioManager audioManager;

    public FranchiseLandingContent(FranchiseLandingFragment fragment, ComposeView view, AudioManager audioManager, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.view = view;
        this.audioManager = audioManager;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composerValue = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Example: changed 2 gives 2 & 3 = 2, so shouldCompose is false; changed 3 gives 3
                // and changed 0 gives 0, so both give true.
                boolean shouldCompose = (changed & 3) != 2;
                int forced = changed & 1;
                GapComposer composer = (GapComposer) composerValue;
                if (composer.R(forced, shouldCompose)) {
                    // Hosts the screen content, which is built by kind 1.
                    RecentlyViewedCarousel.themed(null, false,
                            ComposableLambdaKt.rememberLambda(1401814310, composer,
                                    new FranchiseLandingContent(this.fragment, this.view, this.audioManager, 1)),
                            composer, 384);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composerValue = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldCompose = (changed & 3) != 2;
                int forced = 1 & changed;
                GapComposer composer = (GapComposer) composerValue;
                if (composer.R(forced, shouldCompose)) {
                    FranchiseLandingFragment fragment = this.fragment;
                    // lazyVideoConfig yields a WeakReference whose get returns null once the
                    // referent is gone; a referent that is not a HomeActivity throws
                    // ClassCastException.
                    HomeActivity activity = (HomeActivity) ((WeakReference) fragment.lazyVideoConfig.getValue()).get();
                    // Both branches call composer.a0 with distinct keys, 1483404822 here and
                    // 1483404823 below, and both end with composer.p(false). With no activity,
                    // nothing is drawn between those two calls.
                    if (activity == null) {
                        composer.a0(1483404822);
                        composer.p(false);
                    } else {
                        composer.a0(1483404823);
                        // The view model's state goes through androidx.compose.runtime.e.b, and
                        // the single result is shared by both lambdas below, so they read the same
                        // value.
                        State clubState = androidx.compose.runtime.e.b(((FranchiseViewModel) fragment.getViewModel()).state,
                                composer);
                        // containerColor is taken from ContentHelper.colorScheme for this
                        // composer.
                        long containerColor = ContentHelper.colorScheme(composer).color;
                        // ComposeContentLambda3 kind 2 receives the State and the fragment.
                        // FranchiseScaffoldContent kind 0 receives those too, plus the view, the
                        // activity and the audio manager.
                        RecentlyViewedCarousel.scaffold(null,
                                ComposableLambdaKt.rememberLambda(-231048159, composer,
                                        new ComposeContentLambda3(2, clubState, fragment)),
                                null, null, null, 0, containerColor, 0L, null,
                                ComposableLambdaKt.rememberLambda(-1343045130, composer,
                                        new FranchiseScaffoldContent(this.view, activity, fragment, clubState, this.audioManager, 0)),
                                composer, 805306416, 445);
                        composer.p(false);
                    }
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
